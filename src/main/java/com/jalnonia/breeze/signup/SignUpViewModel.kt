/*
 * Supplies the sign-up dialog's title, body and yes/no labels, each fetched by copy key from
 * CopyRepository.
 */
package com.jalnonia.breeze.signup

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject

class SignUpViewModel @Inject constructor(private val copyRepository: CopyRepository) : ViewModel() {
    /**
     * Custom getters repeat the lookup on every read instead of caching it at construction.
     */
    val genericNo get() = copyRepository.getCopy("Generic.No")
    val genericYes get() = copyRepository.getCopy("Generic.Yes")

    val signUpDialogContent get() = copyRepository.getCopy("SignUp.Dialog.Content")
    val signUpDialogTitle get() = copyRepository.getCopy("SignUp.Dialog.Title")
}
