/*
 * Supplies the force update screen's texts by looking up fixed copy keys in CopyRepository. Each
 * getter queries the repository again on every read, and the activity's layout reads these getters
 * through data binding.
 */
package com.jalnonia.breeze.update

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject

class ForceUpdateViewModel @Inject constructor(
    private val copyRepository: CopyRepository
) : ViewModel() {

    val forceUpdateAndroidButtonTitle: String
        get() = copyRepository.getCopy("strawberry_forceupdate_android_button_title")
    val forceUpdateAndroidMessageTextSecond: String
        get() = copyRepository.getCopy("strawberry_forceupdate_message_text_second")
    val forceUpdateMessageTextFirst: String
        get() = copyRepository.getCopy("strawberry_forceupdate_message_text_first")
    val forceUpdateMessageTitle: String
        get() = copyRepository.getCopy("strawberry_forceupdate_message_title")
}
