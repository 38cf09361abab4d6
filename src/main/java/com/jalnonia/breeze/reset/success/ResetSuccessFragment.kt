package com.jalnonia.breeze.reset.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentResetSuccessBinding
import com.jalnonia.breeze.shared.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of the password reset. "Log in" goes back to the login pager when the reset started
 * there, else it closes the reset activity and so returns to the screen that opened it.
 */
@AndroidEntryPoint
class ResetSuccessFragment : Hilt_ResetSuccessFragment() {

    private lateinit var fragmentResetSuccessBinding: FragmentResetSuccessBinding

    private val resetSuccessViewModel by viewModels<ResetSuccessViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentResetSuccessBinding = FragmentResetSuccessBinding.inflate(inflater, container, false).apply {
            resetSuccessViewModel = this@ResetSuccessFragment.resetSuccessViewModel
            tvResetSuccessDescription.text = this@ResetSuccessFragment.resetSuccessViewModel
                .getSuccessDescription(arguments?.getString(Constants.RESET_PASSWORD_USERNAME).orEmpty())
        }
        resetSuccessViewModel.setFragmentCallback { backToLogin() }
        onBackPressed { backToLogin() }
        return fragmentResetSuccessBinding.root
    }

    private fun backToLogin() {
        if (!findNavController().popBackStack(R.id.fragment_login_pager, false)) {
            activity?.finish()
        }
    }
}
