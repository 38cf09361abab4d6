/*
 * Shows one add-on's terms and conditions on its own screen with a close button. onCreateView
 * inflates the data-binding layout and hands it the view model. onViewCreated then reads the
 * ModifiableAddonData argument, puts the generic terms-and-conditions title from the view model in
 * the toolbar, and puts the add-on's own terms text in the body. Tapping close navigates up.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.databinding.FragmentAddonTermsAndConditionsBinding
import com.jalnonia.breeze.myStays.booking.addon.model.ModifiableAddonData
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddonTermsAndConditionsFragment : Hilt_AddonTermsAndConditionsFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentAddonTermsAndConditionsBinding: FragmentAddonTermsAndConditionsBinding
    lateinit var modifiableAddonData : ModifiableAddonData
    private val addonTermsAndConditionsViewModel: AddonTermsAndConditionsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAddonTermsAndConditionsBinding = FragmentAddonTermsAndConditionsBinding.inflate(
            inflater,
            container,
            false
        )
        fragmentAddonTermsAndConditionsBinding.addonTermsAndConditionsViewModel = addonTermsAndConditionsViewModel
        return fragmentAddonTermsAndConditionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "modifiableAddonData" Parcelable argument is required: if the arguments bundle or
        // that key is missing, the !! throws NullPointerException while the view is being set up.
        modifiableAddonData = arguments?.getParcelable("modifiableAddonData")!!
        fragmentAddonTermsAndConditionsBinding.layoutToolbar.tvTitle.text = addonTermsAndConditionsViewModel.getGenericTermsAndConditions()
        fragmentAddonTermsAndConditionsBinding.layoutToolbar.ivClose.setOnClickListener {
            navigateUp()
        }
        fragmentAddonTermsAndConditionsBinding.layoutToolbar.ivClose.visible()
        fragmentAddonTermsAndConditionsBinding.tvDescription.text = modifiableAddonData.termsAndConditions
    }
}
