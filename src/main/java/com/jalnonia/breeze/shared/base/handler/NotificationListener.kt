/*
 * Gives implementers a default way to show a one-button dialog on the UI thread of an Activity
 * that is held only weakly, so nothing is shown once that Activity has been collected.
 */
package com.jalnonia.breeze.shared.base.handler

import android.app.Activity
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.dialog.DialogHelper
import java.lang.ref.WeakReference

interface NotificationListener {
    val baseActivity: WeakReference<Activity>

    fun showCustomDialog(title: String?, message: String?) {
        baseActivity.get()?.run {
            runOnUiThread {
                // If either title or message is null, the call shows nothing and reports nothing.
                if (title != null && message != null) {
                    DialogHelper.showGenericDialog(
                        context = this,
                        title = title,
                        message = message,
                        positiveButton = CopyRepository(this).getCopy(CopyRepository.Generic_OK)
                    )
                }
            }
        }
    }
}
