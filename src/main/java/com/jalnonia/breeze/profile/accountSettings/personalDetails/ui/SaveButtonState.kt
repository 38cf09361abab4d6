/*
 * Three save bar phases, each mapped to its own button label.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

enum class SaveButtonState {
    SAVE,
    SAVING,
    SAVED,
}
