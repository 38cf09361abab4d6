/*
 * Reads the booking id and presenter kind from the launching intent and passes them as start
 * arguments to the mobile keys info navigation graph in nav_host. onCreate sets the layout before
 * building the graph, because the nav host view lives in that layout.
 */
package com.jalnonia.breeze.mobilekeys.guide

import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.enums.PresentedBy

class MobileKeysInfoGuideActivity : BaseActivity() {

    private fun setNavigationGraph() {
        val bookingId = intent.extras?.getString(Constants.BOOKING_ID)
        // Gives null when the extra is missing, and throws ClassCastException if a different type
        // was stored under that key.
        val presentedBy =
            intent.extras?.getSerializable(Constants.PRESENTED_BY) as PresentedBy?

        setNavigationGraph(
            navHost = R.id.nav_host,
            R.navigation.nav_mobile_keys_info_graph,
            Constants.BOOKING_ID to bookingId,
            Constants.PRESENTED_BY to presentedBy
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_keys_info_guide)
        setNavigationGraph()
    }

}
