/*
 * Hosts a web page inside a navigation graph. onCreate shows the launching intent's title extra in
 * the toolbar and passes its WEBVIEW_URL extra to setNavigationGraph as a key-value pair. System
 * back calls canBookingWebViewGoBack on a visible WebViewFragment and finishes the activity only
 * when that does not return true. The toolbar close button finishes the activity outright. Deep
 * links that arrive after creation are routed to the existing navigation controller.
 */
package com.jalnonia.breeze.webView

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityWebViewBinding
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackPressListener(onBackPressListener)
        binding.layoutToolbar.tvTitle.text = intent.getStringExtra("title").orEmpty()
        binding.layoutToolbar.ivClose.visible()
        binding.layoutToolbar.ivClose.setOnClickListener(::onCloseClicked)
        setNavigationGraph(
            R.id.nav_host_fragment_content_web_view,
            R.navigation.web_view_navigation_graph,
            Pair(Constants.WEBVIEW_URL, intent.extras?.getString(Constants.WEBVIEW_URL)),
        )
    }

    private fun onCloseClicked(view: View) {
        goBack()
    }

    private val onBackPressListener: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navHostFragment = navHostFragment
                // The fragment must be both the primary navigation fragment and visible; any other
                // destination is popped with navigateUp instead.
                if (navHostFragment?.childFragmentManager?.primaryNavigationFragment is WebViewFragment &&
                    navHostFragment.childFragmentManager.primaryNavigationFragment?.isVisible == true
                ) {
                    if ((
                        navHostFragment.childFragmentManager.primaryNavigationFragment as? WebViewFragment
                        )?.canBookingWebViewGoBack() == true
                    ) {
                    } else {
                        finish()
                    }
                } else {
                    this@WebViewActivity.navigateUp(navHostFragment)
                }
            }
        }

    private fun goBack() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(10)
        // tasks[0] is the current task. When this activity is the only one in it (numActivities of
        // 1 or less), it finishes and also navigates to the home destination; otherwise finishing
        // alone returns to the activity beneath.
        if (tasks[0].numActivities <= 1) {
            finish()
            navigateTo(findPrimaryNavigationFragment(), R.id.action_to_homeFragment)
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navHostFragment?.navController?.handleDeepLink(intent)
    }
}
