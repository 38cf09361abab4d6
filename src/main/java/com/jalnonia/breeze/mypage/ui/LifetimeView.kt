/*
 * Draws a lifetime points track with three tiers, BLUE, GOLD and PLATINUM, each as a bar whose x
 * span is its level range times pointsFactor(). updatePoints only stores the collected total, and
 * a new value shows on the next draw. onDraw reads that total to dim the labels of tiers not yet
 * reached. It also lays a translucent white strip from the collected position to the right edge.
 * Each onDraw builds new Bonus objects, which load their drawables and label paints again.
 */
package com.jalnonia.breeze.mypage.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.model.BonusType
import androidx.core.content.ContextCompat
import timber.log.Timber

internal class LifetimeView(context: Context, attrs: AttributeSet?) : BonusView(context, attrs) {

    /**
     * This paint is shared by every Bonus through Bonus.indexPaint, whose getter changes its
     * alpha. The alpha from the last access therefore carries over.
     */
    private val indexPaint = Paint().apply {
        color = Color.BLACK
        textAlign = Paint.Align.LEFT
        textSize = indexTextHeight.toFloat()
    }

    private val whitePaint = Paint().apply {
        color = Color.WHITE
        // An alpha of 191 out of 255 leaves the bars beneath the white strip partly visible.
        alpha = 191
    }

    private var collectedPoints = 0
    private var whiteLeft = 0f

    override fun onDraw(canvas: Canvas) {
        // Recomputed on every draw. With 500 points and a factor of 0.5, the strip starts at x =
        // 250.
        whiteLeft = collectedPoints * pointsFactor()

        // Tiers are drawn left to right, and the strip is drawn last so that it covers them. It
        // spans the same rows as each tier's start segment.
        drawPoints(canvas, Bonus(BonusType.BLUE))
        drawPoints(canvas, Bonus(BonusType.GOLD))
        drawPoints(canvas, Bonus(BonusType.PLATINUM))

        canvas.drawRect(
            whiteLeft,
            labelTextBaseline.toFloat(),
            right.toFloat(),
            labelTextBaseline.toFloat() + startBarHeight,
            whitePaint
        )
    }

    fun updatePoints(points: Int) {
        collectedPoints = points
    }

    private fun drawPoints(canvas: Canvas, bonus: Bonus) {
        // A tier whose range starts at 0 gets no threshold number.
        if (bonus.range.first != 0) {
            canvas.drawText(
                bonus.range.first.toString(),
                bonus.pointsLeft(),
                (indexTextBaseLine + indexTextHeight).toFloat(),
                bonus.indexPaint
            )
        }

        val bonusDrawable = bonus.drawable
        val left = bonus.pointsLeft().toInt()
        // The same drawable is drawn twice. The first time it is a barWidth-wide,
        // startBarHeight-tall segment at the tier's start. The second setBounds then stretches it
        // over the whole tier at barHeight.
        bonusDrawable.setBounds(left, labelTextBaseline, left + barWidth, labelTextBaseline + startBarHeight)
        bonusDrawable.draw(canvas)

        Log.d("lifetime.points", "left: $left, right: ${bonus.pointsRight().toInt()}")
        bonusDrawable.setBounds(
            left,
            labelTextBaseline,
            bonus.pointsRight().toInt(),
            labelTextBaseline + barHeight
        )
        bonusDrawable.draw(canvas)

        // The label's x anchor follows the paint's alignment. For CENTER it is the midpoint, so a
        // tier at 100..300 px puts its label at 200. For RIGHT it is the tier's right end.
        when (bonus.textLabelPaint.textAlign) {
            Paint.Align.LEFT -> {
                canvas.drawText(
                    bonus.type.name,
                    bonus.range.first.toFloat(),
                    labelTextHeight.toFloat(),
                    bonus.textLabelPaint
                )
            }

            Paint.Align.CENTER -> {
                canvas.drawText(
                    bonus.type.name,
                    (bonus.pointsLeft() + bonus.pointsRight()) / 2f,
                    labelTextHeight.toFloat(),
                    bonus.textLabelPaint
                )
            }

            else -> {
                canvas.drawText(
                    bonus.type.name,
                    bonus.pointsRight(),
                    labelTextHeight.toFloat(),
                    bonus.textLabelPaint
                )
            }
        }
    }

    /**
     * Gathers the drawable, level range and label paint for one tier. The range is taken from the
     * inherited levels map, and `!!` throws if a type is missing.
     */
    inner class Bonus(val type: BonusType) {

        val drawable: Drawable
        val range: IntRange
        val textLabelPaint: Paint
            get() {
                // The getter changes the stored paint and returns it. Alpha is 255 once
                // collectedPoints reaches range.first and 128 otherwise, so 999 points against a
                // range starting at 1000 gives 128.
                return field.apply {
                    if (collectedPoints >= range.first) {
                        alpha = 255
                    } else {
                        alpha = 128
                    }
                }
            }

        init {

            when (type) {
                BonusType.BLUE -> {
                    drawable = ContextCompat.getDrawable(context, R.drawable.points_bar_blue)!!
                    range = levels[BonusType.BLUE]!!
                    textLabelPaint = Paint().apply {
                        textAlign = Paint.Align.LEFT
                        color = ContextCompat.getColor(context, R.color.npc)
                        textSize = labelTextHeight.toFloat()
                    }
                }

                BonusType.GOLD -> {
                    range = levels[BonusType.GOLD]!!
                    drawable = ContextCompat.getDrawable(context, R.drawable.points_bar_gold)!!
                    textLabelPaint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        color = ContextCompat.getColor(context, R.color.mpc)
                        textSize = labelTextHeight.toFloat()
                    }
                }

                else -> {
                    range = levels[BonusType.PLATINUM]!!
                    drawable = ContextCompat.getDrawable(context, R.drawable.points_bar_platinum)!!
                    textLabelPaint = Paint().apply {
                        textAlign = Paint.Align.RIGHT
                        color = ContextCompat.getColor(context, R.color.tpc)
                        textSize = labelTextHeight.toFloat()
                    }
                }
            }
            Timber.tag("benefit_progress").d("type: $type, range: $range")
        }

        val indexPaint: Paint
            get() {
                // Returns the view's shared paint, not a copy, with the same 255/128 alpha rule as
                // the label paint.
                return this@LifetimeView.indexPaint.apply {
                    if (collectedPoints >= range.first) {
                        alpha = 255
                    } else {
                        alpha = 128
                    }
                }
            }

        /**
         * Converts range bounds into x positions. With a range of 1000..4999 and a factor of 0.1,
         * the tier spans x = 100 to 499.9.
         */
        fun pointsLeft(): Float {
            return range.first * pointsFactor()
        }

        fun pointsRight(): Float {
            return range.last * pointsFactor()
        }

        override fun toString(): String {
            return "Bonus(type=$type, range=$range)"
        }
    }
}
