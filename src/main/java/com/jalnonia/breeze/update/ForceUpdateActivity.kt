/*
 * Shows a blocking update screen whose texts come from ForceUpdateViewModel through data binding,
 * with a button that opens the app's store listing. onCreate inflates the binding, attaches the
 * view model, sets the content and then wires the button. onDestroy drops the binding.
 */
package com.jalnonia.breeze.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.jalnonia.breeze.databinding.ActivityForceUpdateBinding
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class ForceUpdateActivity : BaseActivity() {
    private val forceUpdateViewModel by viewModels<ForceUpdateViewModel>()

    private var _binding: ActivityForceUpdateBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreate or after onDestroy.
     */
    private val binding: ActivityForceUpdateBinding get() = _binding!!

    private fun setupUI() {
        binding.playStoreButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.jalnonia.breeze")
            try {
                startActivity(intent)
                // Inside the try, so the screen closes only if startActivity did not throw.
                finish()
            } catch (e: ActivityNotFoundException) {
                // No app handles the market: scheme; this screen stays open.
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        binding.forceUpdateViewModel = forceUpdateViewModel
        setContentView(binding.root)

        setupUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy so the destroyed activity's views are not kept alive.
        _binding = null
    }
}
