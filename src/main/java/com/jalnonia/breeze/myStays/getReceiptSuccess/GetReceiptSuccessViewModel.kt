/*
 * Gives the receipt success screen its title and button text, each looked up by key in the copy
 * repository, through an injected view model.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalnonia.breeze.copy.CopyRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetReceiptSuccessViewModel @Inject constructor(
    application: Application,
    private val copyRepository: CopyRepository,
) : AndroidViewModel(application) {

    /**
     * This is a getter, so the repository is queried on every read rather than once.
     */
    val getReceiptSuccessTitle: String
        get() = copyRepository.getCopy("getreceipt_successtitle")

    val getReceiptSuccessButton: String
        get() = copyRepository.getCopy("getreceipt_successbutton")

}
