/*
 * Hosts the feedback flow: it inflates the view binding, sets it as the content view, attaches the
 * feedback navigation graph to its nav host, and sets up the toolbar title and back button.
 */
package com.jalnonia.breeze.feature.feedback

import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityFeedbackBinding
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.visible

class FeedbackActivity : BaseActivity() {

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)

        // The content view is set first so the nav host view named by the id below is already in
        // this activity's layout.
        setContentView(binding.root)
        setNavigationGraph(
            R.id.nav_host_fragment_content_feedback_activity,
            R.navigation.navgraph_feedback
        )

        binding.layoutToolbar.apply {
            tvTitle.text = getString(R.string.feedback_screen_title)
            // Back finishes the whole activity rather than stepping back through the graph, so it
            // leaves the feedback flow from any screen.
            ivBack.setOnClickListener { finish() }
            ivBack.visible()
        }
    }
}
