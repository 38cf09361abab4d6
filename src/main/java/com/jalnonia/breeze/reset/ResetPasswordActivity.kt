/*
 * Hosts the reset-password flow by inflating its layout and then attaching the
 * reset_password_navigation graph to the NavHostFragment found in that layout.
 */
package com.jalnonia.breeze.reset

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class ResetPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        // This must run after setContentView, because the NavHostFragment is only in the fragment
        // manager once the layout is inflated.
        setNavigationGraph()
    }

    private fun setNavigationGraph() {
        // The cast throws if no fragment has that id or if it is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment?.navController?.run {
            setGraph(navInflater.inflate(R.navigation.reset_password_navigation), null)
        }
    }
}
