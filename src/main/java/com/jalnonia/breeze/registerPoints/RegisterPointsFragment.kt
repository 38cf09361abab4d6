/*
 * Shows a Compose screen inside the fragment's view that switches between the register form and
 * the success screen according to the view model's request state. The stay and the member are read
 * from the fragment arguments on first use, and tapping the primary button turns them into a
 * request body through generateRequestBody. Every text on both screens comes from the view model's
 * copy getters, and all navigation goes through this fragment's NavController.
 */
package com.jalnonia.breeze.registerPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.registerPoints.model.RegisterPointsCopy
import com.jalnonia.breeze.registerPoints.ui.RegisterPointsScreen
import com.jalnonia.breeze.registerPoints.ui.RegisterPointsSuccessScreen
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers the member's points for one stay. BookingFragment passes the stay as "bookingAndHotel"
 * and the member as "user"; the success screen replaces the form once the request went through.
 */
@AndroidEntryPoint
class RegisterPointsFragment : Hilt_RegisterPointsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the request state survives a configuration
     * change but not leaving the screen.
     */
    private val registerPointsViewModel: RegisterPointsViewModel by viewModels()

    private val bookingAndHotel: BookingAndHotel by lazy {
        // Read lazily on the first tap of the primary button. A missing arguments bundle makes
        // requireArguments throw, and a missing or null entry makes the !! throw at that moment,
        // not when the fragment is created.
        requireArguments().getParcelable<BookingAndHotel>(ARG_BOOKING_AND_HOTEL)!!
    }
    private val user: User by lazy { requireArguments().getParcelable<User>(ARG_USER)!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it never
        // outlives the ComposeView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // The state stays null until the flow first emits, and null is how "no request
                // made yet" shows up in the checks below.
                val state by registerPointsViewModel.registerPointsState.collectAsState(initial = null)
                // Only Success swaps the form out. Both the toolbar and the outlined button then
                // navigate up, back to the screen that opened this one.
                if (state is RegisterPointsState.Success) {
                    RegisterPointsSuccessScreen(
                        registerPointsCopy = RegisterPointsCopy(
                            headline = registerPointsViewModel.getRegisterPointsSuccessHeadline(),
                            subheading = registerPointsViewModel.getRegisterPointsSuccessBody(),
                            secondaryButton = registerPointsViewModel.getGenericCTASucess()
                        ),
                        onToolbarClicked = { findNavController().navigateUp() },
                        onOutlinedButtonClicked = { findNavController().navigateUp() }
                    )
                } else {
                    // The copy getters run again on every recomposition. isRegisterActive is true
                    // only while the state is Loading, and isLoading is true for any non-null
                    // state, Error included. errorMessage is non-null only for Error. The
                    // secondary button leaves for the point transactions activity without sending
                    // anything.
                    RegisterPointsScreen(
                        registerPointsCopy = RegisterPointsCopy(
                            headline = registerPointsViewModel.getRegisterPointsStayHeadline(),
                            secondaryButton = registerPointsViewModel.getRegisterPointsBodyLink(),
                            informationMessage = registerPointsViewModel.getRegisterPointsDisclaimerBody(),
                            subheading = registerPointsViewModel.getRegisterPointsHeadline(),
                            body = registerPointsViewModel.getRegisterPointsBody(),
                            primaryButton = registerPointsViewModel.getRegisterPointsButton()
                        ),
                        onToolbarClicked = { findNavController().navigateUp() },
                        onSecondaryButtonClicked = {
                            findNavController().navigate(
                                RegisterPointsFragmentDirections.actionFragmentRegisterPointsToActivityPointTransactions()
                            )
                        },
                        onPrimaryButtonClicked = {
                            registerPointsViewModel.registerPoints(
                                bookingAndHotel,
                                registerPointsViewModel.generateRequestBody(bookingAndHotel, user)
                            )
                        },
                        isRegisterActive = state is RegisterPointsState.Loading,
                        // The banner shows once a request has been made and ended in an error.
                        isLoading = state != null,
                        errorMessage = (state as? RegisterPointsState.Error)?.message
                    )
                }
            }
        }
    }

    /**
     * The keys must match the argument names the caller puts in the bundle, or the lazy reads
     * above fail.
     */
    companion object {
        const val ARG_BOOKING_AND_HOTEL = "bookingAndHotel"
        const val ARG_USER = "user"
    }
}
