/*
 * Shows the voucher list layout and hands its navigation graph the booking-and-hotel value from
 * the launching intent.
 */
package com.jalnonia.breeze.voucherList

import android.os.Bundle
import android.os.Parcelable
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class VoucherListActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_list)
        // Called after setContentView, so the layout holding the nav host is already set; with no
        // intent extras, the pair carries null.
        setNavigationGraph(
            R.id.nav_host_fragment_content_voucher_list,
            R.navigation.nav_graph_voucher_list,
            Pair(Constants.BOOKING_AND_HOTEL, intent.extras?.getParcelable<Parcelable>(Constants.BOOKING_AND_HOTEL))
        )
    }

}
