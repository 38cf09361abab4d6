/*
 * Models the wallet screen as a closed set of immutable state variants. Every variant carries the
 * same six shared fields, so a renderer can read the toolbar title, card art and the two Google
 * URLs without first checking which variant it holds. Only the Success and Info variants add their
 * own data. Because every parameter has a default, callers can build a state by naming just the
 * fields they know.
 */
package com.jalnonia.breeze.feature.wallet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.ui.WalletButtonState

/**
 * Sealed, so a when over UiState can be exhaustive without an else branch, and adding a variant
 * makes every such when handle it.
 */
sealed class UiState {
    abstract val googleProvisioningUrl : String
    abstract val googleViewCardUrl : String
    abstract val toolbarTitle: Int
    abstract val walletCardArt: Int
    abstract val isCheckInFlow : Boolean
    abstract val isKeyPreProvisioned : Boolean


    data class LoadingUiState(
        override val googleViewCardUrl: String = "",
        override val googleProvisioningUrl: String = "",
        @StringRes override val toolbarTitle: Int = R.string.wallet_feature_toolbar_title,
        override val isCheckInFlow: Boolean = false,
        override val isKeyPreProvisioned: Boolean = false,
        @DrawableRes override val walletCardArt: Int = R.drawable.wallet_background_512,
    ) : UiState()

    /**
     * yourRoomValue defaults to an empty string, so this field alone can't distinguish an unknown
     * room from a blank one.
     */
    data class SuccessUiState(
        override val googleViewCardUrl: String = "",
        override val googleProvisioningUrl: String = "",
        @StringRes override val toolbarTitle: Int = R.string.wallet_feature_toolbar_title,
        override val isCheckInFlow: Boolean = false,
        override val isKeyPreProvisioned: Boolean = false,
        @DrawableRes override val walletCardArt: Int = R.drawable.wallet_background_512,
        val yourRoomValue: String = "",
    ) : UiState()

    /**
     * The only variant with install status, booking id and button state; walletButtonState starts
     * as ADD unless the caller passes another value.
     */
    data class InfoUiState(
        override val googleViewCardUrl: String = "",
        override val googleProvisioningUrl: String = "",
        @StringRes override val toolbarTitle: Int = R.string.wallet_feature_toolbar_title,
        override val isCheckInFlow: Boolean = false,
        override val isKeyPreProvisioned: Boolean = false,
        @DrawableRes override val walletCardArt: Int = R.drawable.wallet_background_512,
        val isWalletInstalled: Boolean = false,
        val bookingId: String = "",
        val yourRoomValue: String = "",
        val walletButtonState: WalletButtonState = WalletButtonState.ADD
    ) : UiState()

    /**
     * ErrorUiState and ErrorDialogUiState have identical fields, so only the class separates them;
     * as data classes of different types they never compare equal, even with the same field
     * values.
     */
    data class ErrorUiState(
        override val googleViewCardUrl: String = "",
        override val googleProvisioningUrl: String = "",
        @StringRes override val toolbarTitle: Int = R.string.wallet_feature_toolbar_title,
        override val isCheckInFlow: Boolean = false,
        override val isKeyPreProvisioned: Boolean = false,
        @DrawableRes override val walletCardArt: Int = R.drawable.wallet_background_512,
    ) : UiState()

    data class ErrorDialogUiState(
        override val googleViewCardUrl: String = "",
        override val googleProvisioningUrl: String = "",
        @StringRes override val toolbarTitle: Int = R.string.wallet_feature_toolbar_title,
        override val isCheckInFlow: Boolean = false,
        override val isKeyPreProvisioned: Boolean = false,
        @DrawableRes override val walletCardArt: Int = R.drawable.wallet_background_512,
    ) : UiState()
}
