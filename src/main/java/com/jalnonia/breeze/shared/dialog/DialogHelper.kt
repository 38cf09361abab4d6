/*
 * Shows Material Dialogs alerts built from a message, an optional title and one or two buttons,
 * and passes button clicks to the callback interfaces. When the context is null, no dialog is
 * shown. In that case the methods that return the dialog return null. Those returning methods also
 * call lifecycleOwner(null) before adding their buttons.
 */
package com.jalnonia.breeze.shared.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

object DialogHelper {

    fun showCallDialog(context: Context?, title: String, message: String, positiveButton : String, negativeButton : String, supportCallUsCallback: SupportCallUsCallback) {
        context?.let {
            MaterialDialog(it).show {
                title(text = title)
                message(text = message)
                // Only the positive click reaches the callback, because the negative button below
                // is given an empty action.
                positiveButton(text = positiveButton) {_-> supportCallUsCallback.onPositive() }
                negativeButton(text = negativeButton) { }
            }
        }
    }

    fun showGenericDialog(context: Context?, title: String, message: String, positiveButton : String) {
        context?.let {
            MaterialDialog(it).show {
                title(text = title)
                message(text = message)
                positiveButton(text = positiveButton)
            }
        }
    }

    /**
     * Returns the shown dialog so the caller can keep or dismiss it, or null when context is null.
     */
    fun showGenericDialogWithCallback(context: Context?, title: String, message: String, positiveButton : String, callback: CustomDialogCallback):MaterialDialog ? {
        context?.let {
            return MaterialDialog(it).show {
                title(text = title)
                message(text = message)
                lifecycleOwner(null)
                positiveButton(text = positiveButton) { callback.onPositive() }
            }
        }
        return null
    }

    /**
     * Works like the titled variant above, but shows only the message and one button.
     */
    fun showGenericDialogWithOnlyContentAndCallback(context: Context?, message: String, positiveButton : String, callback: CustomDialogCallback):MaterialDialog ? {
        context?.let {
            return MaterialDialog(it).show {
                message(text = message)
                lifecycleOwner(null)
                positiveButton(text = positiveButton) { callback.onPositive() }
            }
        }
        return null
    }

    /**
     * This overload adds a negative button that calls callback.onNegative, which does nothing
     * unless the callback overrides it.
     */
    fun showGenericDialogWithCallback(context: Context?, title: String, message: String, negativeButton : String, positiveButton : String, callback: CustomDialogCallback): MaterialDialog? {
        return context?.let {
            MaterialDialog(it).show {
                title(text = title)
                message(text = message)
                lifecycleOwner(null)
                negativeButton(text = negativeButton) { callback.onNegative() }
                positiveButton(text = positiveButton) { callback.onPositive() }
            }
        }
    }


}
