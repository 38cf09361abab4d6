/*
 * Supplies the title, text, OK label and image for a choose-room error screen. Callers set status
 * and isGetMethod first. Each getter then looks up the error entry again through ChooseRoomHelper,
 * so later changes show on the next call.
 */
package com.jalnonia.breeze.chooseRoom.viewModel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import com.jalnonia.breeze.chooseRoom.utils.ChooseRoomHelper
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject

class ChooseRoomGenericErrorViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    app: Application
) : AndroidViewModel(app) {

    var status: Int = 500
    /**
     * Passed as the helper's default flag, so false with status 500 matches no entry and still
     * falls back to the generic one.
     */
    var isGetMethod: Boolean = true

    fun getGenericOK(): String {
        return copyRepository.getCopy("Generic.OK")
    }

    fun getTitle(): String {
        return copyRepository.getCopy(ChooseRoomHelper.getError(status, isGetMethod).titleKey)
    }

    fun getText(): String {
        return copyRepository.getCopy(ChooseRoomHelper.getError(status, isGetMethod).descriptionKey)
    }

    fun getImage(): Drawable? {
        return getApplication<Application>().getDrawable(
            ChooseRoomHelper.getError(status, isGetMethod).image
        )
    }
}
