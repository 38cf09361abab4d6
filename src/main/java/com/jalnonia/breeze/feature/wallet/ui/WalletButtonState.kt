/*
 * Picks the wallet button's art and label: VIEW for tickets, ADD otherwise.
 */
package com.jalnonia.breeze.feature.wallet.ui

enum class WalletButtonState {
    VIEW, ADD
}
