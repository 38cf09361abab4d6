/*
 * Answers whether the wallet app named by the package constant is installed, by asking the package
 * manager.
 */
package com.jalnonia.breeze.feature.wallet.domain

import android.content.Context
import com.jalnonia.breeze.core.common.isAppInstalled
import javax.inject.Inject

private const val walletPackageName = "com.google.android.apps.walletnfcrel"

internal class IsWalletInstalledUseCase @Inject constructor(
  private val context: Context,
) {
  operator fun invoke(): Boolean {
    return context.packageManager.isAppInstalled(walletPackageName)
  }
}
