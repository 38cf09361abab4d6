/*
 * Base fragment that hands a maintenance banner binding to a MaintenanceBannerViewModel, then
 * forwards dismiss events from LiveData and network connection values from a flow back to the view
 * model with that binding. setMaintenance needs a created view, since it uses viewLifecycleOwner
 * and requireContext, and each call adds another observer and collector.
 */
package com.jalnonia.breeze.shared.base.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel
import kotlinx.coroutines.launch

abstract class BottomNavigationFragment : Hilt_BottomNavigationFragment() {
    /**
     * Scoped to this fragment by viewModels(); open so subclasses can supply their own instance.
     */
    open val maintenanceBannerViewModel: MaintenanceBannerViewModel by viewModels()

    abstract fun setAuthorizationState()

    fun setMaintenance(
        binding: MaintenanceBannerLayoutBinding,
    ) {
        maintenanceBannerViewModel.setMaintenance(
            requireContext(),
            binding
        )

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and stops touching the binding.
        maintenanceBannerViewModel.dismissMaintenance.observe(viewLifecycleOwner) {
            maintenanceBannerViewModel.dismissMaintenance(
                requireContext(),
                binding
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again each time the view
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                maintenanceBannerViewModel.networkConnection.collect { connection ->
                    maintenanceBannerViewModel.handleNetworkConnection(
                        connection,
                        requireContext(),
                        binding
                    )
                }
            }
        }
    }
}
