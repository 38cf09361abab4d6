/*
 * Draws a gradient background with a half-circle notch erased from the vertical middle of its left
 * and right edges. onSizeChanged allocates an off-screen bitmap the size of the view. Each onDraw
 * paints the drawable into that bitmap, erases the two arcs with the CLEAR paint, then copies the
 * bitmap onto the view's canvas.
 */
package com.jalnonia.breeze.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.utils.toDp

class LeftAndRightCutouts(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var mInternalCanvas: Canvas? = null
    private var mBitmap: Bitmap? = null
    private var mCutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun drawArc(startXPosition: Float, startAngle: Float) {
        val desiredRadius = 32.toDp()
        // With integer math, a desired size of 40 and a height of 60 give a radius of 20, while a
        // desired size of 80 and a height of 60 give 30.
        val radius = if (desiredRadius > height) height / 2 else desiredRadius / 2

        val startYPosition = (height / 2).toFloat() // vertically centered
        val rectF = RectF()
        rectF.set(
            startXPosition - radius,
            startYPosition - radius,
            startXPosition + radius,
            startYPosition + radius
        )
        // The CLEAR paint fills, so a 180 degree arc without the centre erases a half-disc.
        // Starting at 270 removes the right half of a circle centred at x 0, and starting at 90
        // removes the left half of one centred at x width.
        mInternalCanvas?.drawArc(rectF, startAngle, 180f, false, mCutPaint)
    }

    private fun setDrawable(drawable: Drawable) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(mInternalCanvas!!)
    }

    override fun onDraw(canvas: Canvas) {
        // Until the first size change there is no bitmap, so nothing is drawn.
        if (mInternalCanvas != null && mBitmap != null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.gradient_mid)
            drawable?.let { d -> setDrawable(d) }
            // The arcs are erased after the drawable is painted, because painting the gradient
            // afterwards would fill the notches in again.
            drawArc(0f, 270f)
            drawArc(width.toFloat(), 90f)

            canvas.drawBitmap(mBitmap!!, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (mInternalCanvas != null) {
            mInternalCanvas?.setBitmap(null)
            mInternalCanvas = null
        }
        if (mBitmap != null) {
            mBitmap!!.recycle()
            mBitmap = null
        }
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mInternalCanvas = Canvas(mBitmap!!)
    }
}
