package com.jalnonia.breeze.voucherList

import android.os.Bundle
import android.os.Parcelable
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class VoucherListActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_list)
        // The extra keeps the key "bookingAndHotel" in the Pair. If there are no extras or no such
        // key, null is passed.
        setNavigationGraph(
            R.id.myVouchersFragment,
            R.navigation.nav_graph_voucher_list,
            Pair("bookingAndHotel", intent.extras?.getParcelable<Parcelable>("bookingAndHotel"))
        )
    }

}
