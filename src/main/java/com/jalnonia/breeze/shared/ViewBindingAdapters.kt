package com.jalnonia.breeze.shared

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

class ViewBindingAdapters {
    companion object {
        @BindingAdapter("bindFocusChangeListener")
        @JvmStatic
        fun bindFocusChangeListener(
            editText: EditText,
            focusChangeListener: View.OnFocusChangeListener
        ) {
            editText.setOnFocusChangeListener(focusChangeListener)
        }
    }
}
