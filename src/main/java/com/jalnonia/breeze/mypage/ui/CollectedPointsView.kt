/*
 * Draws a point-based progress bar that places each level's segment by absolute value: its pixel
 * edges are range.first and range.last times pointsFactor, so the segments are not chained. onDraw
 * builds a Bonus for each of the four levels and draws its index, start bar, full bar and label.
 * It then dims everything right of the collected points with translucent white.
 * updateCollectedPoints only stores the value for the next draw.
 */
package com.jalnonia.breeze.mypage.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.model.BonusType
import kotlin.ranges.IntRange
import timber.log.Timber

internal class CollectedPointsView
constructor(
    context: Context,
    attrs: AttributeSet?
) : BonusView(context, attrs) {

    private val indexPaint = Paint().apply {
        color = Color.BLACK
        textAlign = Paint.Align.LEFT
        textSize = indexTextHeight.toFloat()
    }

    private val whitePaint = Paint().apply {
        color = Color.WHITE
        alpha = 191
    }
    private var collectedPoints: Int = 0
    private var whiteLeft: Float = 0f

    fun updateCollectedPoints(collectedPoints: Int) {
        this.collectedPoints = collectedPoints
    }

    public override fun onDraw(canvas: Canvas) {
        // Example: with pointsFactor 2.0 and 150 collected points, the overlay starts at x 300.
        whiteLeft = pointsFactor() * collectedPoints

        // The levels are independent, so this order only decides which overlapping drawing lands
        // on top.
        drawPoints(canvas, Bonus(BonusType.BLUE))
        drawPoints(canvas, Bonus(BonusType.SILVER))
        drawPoints(canvas, Bonus(BonusType.GOLD))
        drawPoints(canvas, Bonus(BonusType.PLATINUM))

        canvas.drawRect(whiteLeft, labelTextBaseline.toFloat(), right.toFloat(), labelTextBaseline.toFloat() + startBarHeight, whitePaint)
    }

    private fun drawPoints(canvas: Canvas, bonus: Bonus) {
        // Draw index number at the level beginning.
        if (bonus.range.first != 0) {
            // Levels starting at 0 print no index; the others print range.first at the segment's
            // left pixel edge.
            canvas.drawText(bonus.range.first.toString(), bonus.pointsLeft(), indexTextHeight.toFloat() + indexTextBaseLine, bonus.indexPaint)
        }

        // Start bar.
        with(bonus.drawable) {
            // The start bar is one barWidth wide and uses the taller startBarHeight.
            setBounds(bonus.pointsLeft().toInt(), labelTextBaseline, bonus.pointsLeft().toInt() + barWidth, labelTextBaseline + startBarHeight)
            draw(canvas)
        }

        // Draw the bar.
        with(bonus.drawable) {
            // Spans the whole level: range 100..200 with factor 2.0 covers x 200 to 400.
            setBounds(bonus.pointsLeft().toInt(), labelTextBaseline, bonus.pointsRight().toInt(), labelTextBaseline + barHeight)
            draw(canvas)
        }

        // Draw labels.
        when (bonus.textLabelPaint.textAlign) {
            Paint.Align.LEFT -> canvas.drawText(bonus.type.name, bonus.range.first.toFloat(), labelTextHeight.toFloat(), bonus.textLabelPaint)
            // CENTER labels sit midway between the segment's pixel edges, and the else branch
            // (PLATINUM's RIGHT) ends the text at pointsRight.
            Paint.Align.CENTER -> {
                canvas.drawText(bonus.type.name, (bonus.pointsLeft() + bonus.pointsRight()) / 2, labelTextHeight.toFloat(), bonus.textLabelPaint)
            }
            else -> canvas.drawText(bonus.type.name, bonus.pointsRight(), labelTextHeight.toFloat(), bonus.textLabelPaint)
        }
    }

    // Per-level drawing data, rebuilt for each type on every onDraw, so resources are reloaded and
    // the debug line is logged every frame. Construction throws if levels lacks the type or a
    // drawable is null.
    inner class Bonus(val type: BonusType) {

        val range: IntRange
        val drawable: Drawable
        private val labelPaint: Paint

        init {
            // Every branch must assign all three vals, because they are read-only and set only
            // here.
            when (type) {
                BonusType.BLUE -> {
                    drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_blue)!!
                    range = levels[type]!!
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.LEFT
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_blue)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.SILVER -> {
                    range = levels[type]!!
                    drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_silver)!!
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_silver)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.GOLD -> {
                    range = levels[type]!!
                    drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_gold)!!
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_gold)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.PLATINUM -> {
                    range = levels[type]!!
                    drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_platinum)!!
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.RIGHT
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_platinum)
                        textSize = labelTextHeight.toFloat()
                    }
                }
            }
            Timber.tag("benefit_progress").d("type: $type, range: $range")
        }

        val textLabelPaint: Paint
            get() = if (collectedPoints >= range.first) {
                labelPaint.apply {
                    alpha = 255
                }
            } else {
                labelPaint.apply {
                    alpha = 128
                }
            }

        val indexPaint: Paint
            get() = if (collectedPoints >= range.first) {
                this@CollectedPointsView.indexPaint.apply {
                    alpha = 255
                }
            } else {
                this@CollectedPointsView.indexPaint.apply {
                    alpha = 128
                }
            }

        /**
         * Pixel x of the level start, e.g. 100 × 2.0 = 200.
         */
        fun pointsLeft(): Float = range.first * pointsFactor()

        /**
         * Pixel x of the level end, computed from range.last.
         */
        fun pointsRight(): Float = range.last * pointsFactor()
    }
}
