/*
 * Draws a night-count progress bar in which every night is one cell of barWidth with a
 * barSpaceWidth gap at its left. onDraw chains the BLUE, SILVER and GOLD segments through
 * drawPoints, and each call returns the edges of the next free cell so the next segment starts
 * where the previous one ended. drawPlatinumPoints then runs the bar out to the default width, and
 * a translucent white rectangle dims everything right of the collected count.
 * updateCollectedNights only stores the count, which shows on the next onDraw.
 */
package com.jalnonia.breeze.mypage.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.model.BonusType
import timber.log.Timber

internal class CollectedNightsView
constructor(
    context: Context,
    attrs: AttributeSet?
) : BonusView(context, attrs) {

    private val barSpaceWidth = resources.getDimensionPixelSize(R.dimen.progress_bar_space_width)
    private val fiveBarHeight = resources.getDimensionPixelSize(R.dimen.progress_five_bar_height)
    private val indexPaint = Paint().apply {
        color = Color.BLACK
        textAlign = Paint.Align.LEFT
        textSize = indexTextHeight.toFloat()
    }

    private val whitePaint = Paint().apply {
        color = Color.WHITE
        alpha = 191
    }
    private var collectedNights: Int = 0
    private var whiteLeft: Int = 0

    fun updateCollectedNights(collectedNights: Int) {
        this.collectedNights = collectedNights
    }

    public override fun onDraw(canvas: Canvas) {
        // One leading cell plus one per night: with barWidth 4 and 3 nights the overlay starts at
        // x 16.
        whiteLeft = barWidth + collectedNights * barWidth

        // Order matters: each call's returned edge pair is the next call's input, starting from
        // the single cell 0..barWidth.
        drawPlatinumPoints(canvas, drawPoints(canvas, drawPoints(canvas, drawPoints(canvas, Pair(0, barWidth), Bonus(BonusType.BLUE)), Bonus(BonusType.SILVER)), Bonus(BonusType.GOLD)), Bonus(BonusType.PLATINUM))

        // Alpha 191 of 255 leaves the white about three-quarters opaque, so the bar beneath shows
        // faded.
        canvas.drawRect(whiteLeft.toFloat(), labelTextBaseline.toFloat(), right.toFloat(), labelTextBaseline.toFloat() + startBarHeight, whitePaint)
    }

    private fun drawPlatinumPoints(canvas: Canvas, leftRight: Pair<Int, Int>, bonus: Bonus) {
        // Left leg of platinum points.
        val left = leftRight.first
        val right = leftRight.second
        with(bonus.drawable) {
            setBounds(left, labelTextBaseline, right, labelTextBaseline + startBarHeight)
            draw(canvas)
        }

        // Right leg of platinum points, up to the end of the bar.
        with(bonus.drawable) {
            // This leg is one plain bar of barHeight with no per-night ticks.
            setBounds(right, labelTextBaseline, defaultProgressBarWidth, labelTextBaseline + barHeight)
            draw(canvas)
        }

        // PLATINUM's paint is right-aligned, so the label ends at the default bar width.
        canvas.drawText(bonus.type.name, defaultProgressBarWidth.toFloat(), labelTextHeight.toFloat(), bonus.textLabelPaint)
        // Unlike drawPoints, this prints the preceding index even when it is 0.
        canvas.drawText((bonus.range.first - 1).toString(), left + barSpaceWidth.toFloat(), indexTextHeight.toFloat() + indexTextBaseLine, bonus.indexPaint)
    }

    private fun drawPoints(canvas: Canvas, leftRight: Pair<Int, Int>, bonus: Bonus): Pair<Int, Int> {
        val left = leftRight.first
        var right = leftRight.second

        // Draw index number of the point just before the level beginning.
        if (bonus.range.first - 1 != 0) {
            // A range starting at 1 prints nothing; a range starting at 10 prints 9.
            canvas.drawText((bonus.range.first - 1).toString(), left + barSpaceWidth.toFloat(), indexTextHeight.toFloat() + indexTextBaseLine, bonus.indexPaint)
        }

        // Start bar.
        with(bonus.drawable) {
            setBounds(left, labelTextBaseline, right, labelTextBaseline + startBarHeight)
            draw(canvas)
        }
        // The first tick starts one gap right of the start bar and ends one barWidth further: with
        // left 0, barWidth 4 and gap 1, the start bar covers 0..4 and the first tick covers 5..8.
        var startLeft = leftRight.second + barSpaceWidth
        right += barWidth

        // Draw level points and mark every fifth point.
        for (i in bonus.range) {
            // Multiples of five get the taller fiveBarHeight tick.
            if (i % 5 == 0) {
                with(bonus.drawable) {
                    setBounds(startLeft, labelTextBaseline, right, labelTextBaseline + fiveBarHeight)
                    draw(canvas)
                }
            } else {
                with(bonus.drawable) {
                    setBounds(startLeft, labelTextBaseline, right, labelTextBaseline + barHeight)
                    draw(canvas)
                }
            }
            startLeft = right + barSpaceWidth
            right += barWidth
        }
        val labelPaint = bonus.textLabelPaint
        if (labelPaint.textAlign == Paint.Align.LEFT) {
            canvas.drawText(bonus.type.name, left.toFloat(), labelTextHeight.toFloat(), bonus.textLabelPaint)
        } else {
            val text = bonus.type.name
            // Centered labels sit midway between the segment's left edge and the right edge of the
            // cell after its last tick.
            canvas.drawText(text, (left + right) / 2f, labelTextHeight.toFloat(), bonus.textLabelPaint)
        }
        // Returns the next free cell, e.g. (9, 12) after one tick with the numbers above. For an
        // empty range it returns the cell just after the start bar, (5, 8).
        return Pair(startLeft, right)
    }

    // Per-level drawing data, rebuilt for every type on each onDraw, so drawables and paints are
    // reloaded and the debug line is logged every frame.
    inner class Bonus(val type: BonusType) {

        /**
         * The when must cover every BonusType to compile, and the !! throws if a drawable resolves
         * to null.
         */
        val drawable = when (type) {
            BonusType.BLUE -> {
                ContextCompat.getDrawable(context, R.drawable.progress_bar_blue)!!
            }
            BonusType.SILVER -> {
                ContextCompat.getDrawable(context, R.drawable.progress_bar_silver)!!
            }
            BonusType.GOLD -> {
                ContextCompat.getDrawable(context, R.drawable.progress_bar_gold)!!
            }
            BonusType.PLATINUM -> {
                ContextCompat.getDrawable(context, R.drawable.progress_bar_platinum)!!
            }
        }
        /**
         * Throws if levels has no entry for this type.
         */
        val range = levels[type]!!
        private val labelPaint: Paint

        init {
            when (type) {
                BonusType.BLUE -> {
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.LEFT
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_blue)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.SILVER -> {
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_silver)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.GOLD -> {
                    labelPaint = Paint().apply {
                        textAlign = Paint.Align.CENTER
                        color = ContextCompat.getColor(context, R.color.bonus_label_text_gold)
                        textSize = labelTextHeight.toFloat()
                    }
                }
                BonusType.PLATINUM -> {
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
            get() = if (collectedNights >= range.first) {
                labelPaint.apply {
                    alpha = 255
                }
            } else {
                labelPaint.apply {
                    alpha = 128
                }
            }

        val indexPaint: Paint
            get() = if (collectedNights >= range.first) {
                this@CollectedNightsView.indexPaint.apply {
                    alpha = 255
                }
            } else {
                this@CollectedNightsView.indexPaint.apply {
                    alpha = 128
                }
            }
    }
}
