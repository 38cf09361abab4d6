package com.jalnonia.breeze.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The drop-down list beside an autocomplete field (acactv_layout). Layout inflation uses the
 * two-argument constructor.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSpinner(context, attrs)
