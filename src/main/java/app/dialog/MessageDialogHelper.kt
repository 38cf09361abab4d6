/*
 * Carries one mutable Boolean flag that starts false and that any holder may change.
 */
package app.dialog

import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

internal class MessageDialogHelper(
    dialog: MaterialDialog,
    messageTextView: TextView
) {

    var isMessageShown = false
}
