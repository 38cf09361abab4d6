/*
 * Shows a full-screen, title-less dialog built from an AlertDialogDataModel kept in its arguments,
 * and hands button taps to an AlertDialogFragmentCallback. The fragment should be made through
 * newInstance, which puts the model in the Bundle and keeps the callback only in memory. The view
 * binding exists only between onCreateView and onDestroyView. setupUi reads the model lazily and
 * hides the title or content when it is missing. Each button runs the callback's lambda, if there
 * is one, and then dismisses the dialog.
 */
package com.jalnonia.breeze.shared.dialog.alertDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentAlertDialogBinding
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertDialogFragment : Hilt_AlertDialogFragment() {

    private var _binding: FragmentAlertDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Read once, on first access; it is null if there are no arguments or no model under the key.
     */
    private val alertDialogDataModel by lazy {
        arguments?.getParcelable<AlertDialogDataModel>(
            ALERT_DIALOG_DATA_MODEL
        )
    }

    private var alertDialogFragmentCallback: AlertDialogFragmentCallback? = null

    companion object {
        private const val ALERT_DIALOG_DATA_MODEL = "ALERT_DIALOG_DATA_MODEL"
        fun newInstance(
            alertDialogDataModel: AlertDialogDataModel,
            callback: AlertDialogFragmentCallback
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ALERT_DIALOG_DATA_MODEL, alertDialogDataModel)
                }
                alertDialogFragmentCallback = callback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
        // The callback is not saved with the fragment, so a dialog that the system recreates has
        // none: it closes rather than show buttons that would do nothing.
        if (alertDialogFragmentCallback == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root takes no layout params from container.
        _binding = FragmentAlertDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no model, the dialog cannot be closed by the back button or by a tap outside it.
        isCancelable = alertDialogDataModel?.cancelable ?: false
        setupUi()
    }

    private fun setupUi() {
        alertDialogDataModel?.title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.visible()
        } ?: run {
            binding.tvTitle.gone()
        }

        alertDialogDataModel?.content?.let {
            binding.tvContent.text = it
            binding.tvContent.visible()
        } ?: run {
            binding.tvContent.gone()
        }

        binding.btnPositive.text = alertDialogDataModel?.positiveText
        binding.btnPositive.setOnClickListener {
            // optionPositive may return null; the tap then only dismisses the dialog.
            alertDialogFragmentCallback?.optionPositive()?.invoke()
            this.dismiss()
        }

        binding.btnNegative.text = alertDialogDataModel?.negativeText
        binding.btnNegative.setOnClickListener {
            alertDialogFragmentCallback?.optionNegative()?.invoke()
            this.dismiss()
        }

        // With no negative text, the negative layout is hidden and the title and content are
        // centred over the single button.
        if (alertDialogDataModel?.negativeText == null) {
            binding.layoutNegative.gone()
            binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
}
