/*
 * Holds state for the login pager: it reads display strings from CopyRepository by fixed keys, and
 * keeps a flag that asks the pager to show the password page. Each string getter calls the
 * repository on every read, so the value is never cached here.
 */
package com.jalnonia.breeze.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginPagerViewModel @Inject constructor(private val copyRepository: CopyRepository) :
    ViewModel() {

    val loginCredentialsTitle: String
        get() = copyRepository.getCopy(COPY_KEY_LOGIN_CREDENTIALS_TITLE)

    val loginTabCredentials: String
        get() = copyRepository.getCopy(COPY_KEY_LOGIN_TAB_CREDENTIALS)

    val loginTabBiometric: String
        get() = copyRepository.getCopy(COPY_KEY_LOGIN_TAB_BIOMETRIC)

    //Detect login is needed
    private val _passwordLogin = MutableLiveData(false)
    /**
     * Starts as false, and only switchToPasswordLogin changes it, always to true. Nothing here
     * resets it, so it stays true for the life of this view model.
     */
    val passwordLogin: LiveData<Boolean> = _passwordLogin

    fun switchToPasswordLogin() {
        // postValue can be called from any thread. The value is delivered later on the main
        // thread, and repeated posts before delivery collapse into one.
        _passwordLogin.postValue(true)
    }

    companion object {
        /**
         * These keys are passed to CopyRepository.getCopy.
         */
        private const val COPY_KEY_LOGIN_CREDENTIALS_TITLE = "Login.Credentials.Title"
        private const val COPY_KEY_LOGIN_TAB_CREDENTIALS = "Login.Tab.Credentials"
        private const val COPY_KEY_LOGIN_TAB_BIOMETRIC = "Login.Tab.Biometric"
    }

}
