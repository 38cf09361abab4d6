/*
 * Provides data-binding adapters for EditText: one attribute sets a focus listener, and three
 * attributes route to one private helper that installs a Validator as both text watcher and input
 * filter. The three validator attributes differ only in name, so they behave identically.
 */
package com.jalnonia.breeze.shared

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.Validator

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

        @BindingAdapter("bindTextWatcher")
        @JvmStatic
        fun bindTextWatcher(editText: EditText, validator: Validator?) = bindValidator(editText, validator)

        @BindingAdapter("bindExpiryDateTextWatcher")
        @JvmStatic
        fun bindExpiryDateTextWatcher(editText: EditText, validator: Validator?) = bindValidator(editText, validator)

        @BindingAdapter("bindCVVTextWatcher")
        @JvmStatic
        fun bindCVVTextWatcher(editText: EditText, validator: Validator?) = bindValidator(editText, validator)

        /**
         * The validator is both the field's watcher and its only input filter. The binding passes
         * null until its view model is set.
         */
        private fun bindValidator(editText: EditText, validator: Validator?) {
            // Nothing happens while validator is null. addTextChangedListener adds rather than
            // replaces, so each rebind stacks another watcher on the field. Assigning filters
            // replaces any earlier filters, including a length filter set from XML.
            validator?.let {
                editText.addTextChangedListener(it)
                editText.filters = arrayOf(it)
            }
        }
    }
}
