/*
 * Shows a full-screen error page for the room-choosing flow. newInstance packs an HTTP status code
 * and a flag marking a failed GET request into the fragment's arguments. onCreateView hides the
 * action bar and copies both values into the view model before binding it to the layout.
 * onViewCreated then hides the activity's toolbar and makes the close button navigate up.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel
import com.jalnonia.breeze.databinding.FragmentChooseRoomGenericErrorBinding
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseRoomGenericErrorFragment : Hilt_ChooseRoomGenericErrorFragment() {
    private val chooseRoomGenericErrorViewModel: ChooseRoomGenericErrorViewModel by viewModels()
    private lateinit var fragmentChooseRoomGenericErrorBinding: FragmentChooseRoomGenericErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.hide()

        fragmentChooseRoomGenericErrorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_room_generic_error, container, false)
        // requireArguments throws if the fragment has no arguments; an absent key reads as 0.
        chooseRoomGenericErrorViewModel.status = requireArguments().getInt("HTTP_STATUS_CODE")
        // getBoolean returns false for an absent key, so the true fallback applies only when
        // arguments is null.
        chooseRoomGenericErrorViewModel.getMethod = arguments?.getBoolean("IS_GET_METHOD") ?: true
        fragmentChooseRoomGenericErrorBinding.viewModel = chooseRoomGenericErrorViewModel
        return fragmentChooseRoomGenericErrorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.gone()

        fragmentChooseRoomGenericErrorBinding.closeButton.setOnClickListener {
            navigateUp()
        }
    }

    companion object {
        /**
         * These key strings must match the ones read in onCreateView. By default the failure is
         * treated as a GET request.
         */
        @Throws(java.lang.IllegalAccessException::class, java.lang.InstantiationException::class)
        fun newInstance(httpStatusCode: Int, isGetMethodFailure: Boolean = true) =
            BaseFragment.newFragment<ChooseRoomGenericErrorFragment>(
                "HTTP_STATUS_CODE" to httpStatusCode,
                "IS_GET_METHOD" to isGetMethodFailure
            )
    }
}
