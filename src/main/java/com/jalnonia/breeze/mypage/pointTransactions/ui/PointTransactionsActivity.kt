/*
 * Hosts the point transactions screen by setting its layout and then attaching the navigation
 * graph to the nav host in that layout, so the layout has to be set first.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class PointTransactionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_transactions)
        setNavigationGraph(R.id.activity_point_transactions_nav_host, R.navigation.point_transactions_graph)
    }
}
