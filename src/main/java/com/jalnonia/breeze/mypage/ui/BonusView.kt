/*
 * Abstract base for the bonus progress-bar views: it reads bar, label and index dimensions from
 * resources once at construction and sizes the view in onMeasure. Subclasses draw with these
 * dimensions and must assign levels before drawing, because pointsFactor and their per-level
 * helpers read it. pointsFactor turns a point value into a horizontal pixel offset scaled to the
 * default bar width.
 */
package com.jalnonia.breeze.mypage.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.model.BonusType
import kotlin.ranges.IntRange

internal abstract class BonusView
constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    internal val defaultProgressBarWidth = resources.getDimensionPixelSize(R.dimen.progress_bar_width)
    private val defaultProgressBarHeight = resources.getDimensionPixelSize(R.dimen.progress_bar_height)
    internal val barWidth = resources.getDimensionPixelSize(R.dimen.progress_bar_width_small)
    internal val barHeight = resources.getDimensionPixelSize(R.dimen.progress_bar_height_small)
    internal val startBarHeight = resources.getDimensionPixelSize(R.dimen.progress_start_bar_height)
    internal val labelTextBaseline = resources.getDimensionPixelSize(R.dimen.label_text_baseline)
    internal val indexTextBaseLine = resources.getDimensionPixelSize(R.dimen.index_text_baseline)
    internal val labelTextHeight = resources.getDimensionPixelSize(R.dimen.label_text_height)
    internal val indexTextHeight = resources.getDimensionPixelSize(R.dimen.index_text_height)

    // Point range for each bonus level. It is lateinit, so reading it before assignment throws,
    // and pointsFactor needs a PLATINUM entry.
    lateinit var levels: Map<BonusType, IntRange>

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Only EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED both fall back to the
        // default dimension and ignore the offered size.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> defaultProgressBarWidth
            else -> defaultProgressBarWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> defaultProgressBarHeight
            else -> defaultProgressBarHeight
        }

        setMeasuredDimension(width, height)
    }

    fun pointsFactor(): Float {
        // Pixels per point, e.g. a 600 px default width with PLATINUM ending at 300 gives 2.0.
        return defaultProgressBarWidth.toFloat() / levels[BonusType.PLATINUM]!!.last
    }
}
