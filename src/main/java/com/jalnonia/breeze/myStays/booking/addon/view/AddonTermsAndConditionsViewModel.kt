/*
 * Gives the terms-and-conditions screen its toolbar title by looking up the generic
 * terms-and-conditions key in CopyRepository. Hilt supplies both repositories through constructor
 * injection, and the fragment obtains this view model through viewModels().
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddonTermsAndConditionsViewModel @Inject constructor(
    application: Application,
    private val copyRepository: CopyRepository,
    val addonRepository: AddonRepository
) : AndroidViewModel(application) {

    fun getGenericTermsAndConditions():String{
        return copyRepository.getCopy("generic_termsandconditions")
    }
}
