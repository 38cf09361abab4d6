/*
 * Shows the receipt success screen by setting a layout and starting its navigation graph in the
 * container view, passing the intent's email as an argument.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess

import android.os.Bundle

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class GetReceiptSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_booking_id_success)

        // Null if the intent has no extras or no email entry.
        val email = intent.extras?.getString("email")
        setNavigationGraph(
            R.id.nav_host_fragment_container_view,
            R.navigation.nav_graph_get_receipt_email_success,
            "email" to email
        )
    }
}
