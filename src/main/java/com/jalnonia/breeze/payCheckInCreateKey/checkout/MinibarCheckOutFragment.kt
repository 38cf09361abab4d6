/*
 * Inflates a data-binding layout bound to CheckOutViewModel and switches between its minibar
 * question and its reception notice by visibility. The same arguments feed both the view model's
 * init and the lazily read bookingAndHotel. Both go on to the next destination, together with the
 * step the activity returns and the flow kind.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentMinibarCheckOutBinding
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The minibar step before check-out. A guest who used the minibar is asked to pay it at the
 * reception, and the flow ends there. Otherwise the flow goes on to the payment of the balance,
 * when one is due, or straight to check-out.
 */
@AndroidEntryPoint
class MinibarCheckOutFragment : Hilt_MinibarCheckOutFragment() {
    private val checkOutViewModel: CheckOutViewModel by viewModels()
    private lateinit var binding: FragmentMinibarCheckOutBinding

    /**
     * Null when the argument is missing or is not a BookingAndHotel; in that case null is passed
     * on as it is.
     */
    private val bookingAndHotel: BookingAndHotel? by lazy {
        arguments?.getParcelable("bookingAndHotel") as? BookingAndHotel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        checkOutViewModel.init(requireArguments())
        binding = FragmentMinibarCheckOutBinding.inflate(inflater, container, false)
        // The layout's binding expressions are evaluated against this view model.
        binding.checkOutViewModel = checkOutViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start state: the progress bar and the reception notice are hidden, so only the minibar
        // question shows.
        binding.pbMinibarCheckout.gone()
        binding.layoutReception.gone()
        binding.btnMinibarYes.setOnClickListener { showPayAtReception() }
        binding.btnReceptionOkay.setOnClickListener { navigateUp() }
        binding.btnNoLetsCheckout.setOnClickListener { continueToCheckOut() }
    }

    private fun showPayAtReception() {
        // Swaps the question for the notice in place; there is no navigation, and OK on the notice
        // leaves the flow.
        binding.layoutMinibar.gone()
        binding.layoutReception.visible()
    }

    private fun continueToCheckOut() {
        // The cast throws if the host is any other activity and gives null when the fragment is
        // detached, which leaves step null. Otherwise goToStep(0) runs before either navigation,
        // and its result is passed on as step.
        val step = (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(0)
        when (checkOutViewModel.viaPayOrCheckInOrCreate) {
            // Only this flow kind goes to payment first, and the payment screen gets
            // PAY_THEN_CHECK_OUT in its place. Any other kind goes straight to check-out
            // unchanged.
            ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT -> navigateTo(
                this,
                R.id.action_fragment_minibar_check_out_to_fragment_payment,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to checkOutViewModel.presentedBy,
                "via_pay_or_check_in_or_create" to ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT,
                "step" to step,
            )
            else -> navigateTo(
                this,
                R.id.action_fragment_minibar_check_out_to_fragment_check_out,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to checkOutViewModel.presentedBy,
                "via_pay_or_check_in_or_create" to checkOutViewModel.viaPayOrCheckInOrCreate,
                "step" to step,
            )
        }
    }
}
