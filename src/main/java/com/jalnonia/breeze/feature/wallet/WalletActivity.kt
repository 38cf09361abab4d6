package com.jalnonia.breeze.feature.wallet

import android.content.Intent
import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.Constants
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
        // The check-in flag and room number come with the intent when the caller has them; without
        // them the wallet shows its ordinary flow.
        setNavigationGraph(
            R.id.nav_host_fragment,
            R.navigation.wallet_nav_graph,
            "bookingId" to bookingId,
            Constants.IS_CHECK_IN_FLOW to intent.getBooleanExtra(Constants.IS_CHECK_IN_FLOW, false),
            Constants.ROOM_NUMBER to (intent.getStringExtra(Constants.ROOM_NUMBER) ?: ""),
        )

    }

    /**
     * TapAndPay starts the wallet set-up on this activity, so its result arrives here; the wallet
     * screen decides what follows.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
