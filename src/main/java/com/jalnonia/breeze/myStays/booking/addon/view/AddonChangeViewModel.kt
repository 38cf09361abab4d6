/*
 * Supplies the display text for the add-on "request changes" screen. Each getter looks up one
 * fixed key in CopyRepository and returns that string as is. No state is held beyond the injected
 * repository, so every call reads the repository again.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddonChangeViewModel @Inject constructor(
    application: Application,
    private val copyRepository: CopyRepository
) : AndroidViewModel(application) {
    fun getAddonsRequestChangesButton(): String{
        return copyRepository.getCopy("addons_requestchanges_button")
    }
    fun getAddonsRequestChangesDescription():String{
        return copyRepository.getCopy("addons_requestchanges_description")
    }
    fun getAddonsRequestChangesHeader():String{
        return copyRepository.getCopy("addons_requestchanges_header")
    }
    fun getAddonsRequestChangesTitle():String{
        return copyRepository.getCopy("addons_requestchanges_title")
    }
}
