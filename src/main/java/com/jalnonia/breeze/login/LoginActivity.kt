/*
 * Hosts the login navigation graph and passes deep links that reach an already running instance to
 * its nav controller.
 */
package com.jalnonia.breeze.login

import android.content.Intent
import android.os.Bundle

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class LoginActivity: BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        setNavigationGraph(R.id.container_navigation_host_fragment, R.navigation.login_navigation)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The safe calls make this a no-op when there is no nav host fragment or controller.
        navHostFragment?.navController?.handleDeepLink(intent)
    }
}
