package com.jalnonia.breeze.feature.wallet

import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class WalletActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wallet_nav_host)

        val bookingId = intent.extras?.getString("bookingId")

        // With no bookingId extra, finish before building navigation, since the wallet graph is
        // given bookingId as its argument.
        if (bookingId == null) {
            finish()
            return
        }
        setNavigationGraph(R.id.nav_host_fragment, R.navigation.wallet_nav_graph, "bookingId" to bookingId)

    }
}
