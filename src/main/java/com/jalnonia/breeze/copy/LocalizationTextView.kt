package com.jalnonia.breeze.copy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalnonia.breeze.R

/**
 * Text view that takes its text from the first attribute of the NCHText styleable.
 */
class LocalizationTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        // Index 0 is the first attribute of NCHText. A missing attribute gives null, which leaves
        // the text declared in XML unchanged.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NCHText)
        attributes.getString(0)?.let {
            if (isInEditMode) {
                // Preview mode: only fill in the text when none was declared
                if (TextUtils.isEmpty(text)) {
                    text = it
                }
            } else {
                // On a device the attribute always overrides the text
                text = it
            }
        }
        attributes.recycle()
    }
}
