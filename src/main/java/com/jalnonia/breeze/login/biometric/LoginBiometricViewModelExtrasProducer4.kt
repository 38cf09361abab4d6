/*
 * Produces the CreationExtras used to create a view model: an explicit extras producer wins, then
 * the owner's defaults, and CreationExtras.Empty comes last.
 */
package com.jalnonia.breeze.login.biometric

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class LoginBiometricViewModelExtrasProducer4(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The lazy owner is only read, and so only initialized, when no explicit extras were
            // given.
            val owner = owner.value
            // Only a HasDefaultViewModelProviderFactory owner supplies its defaults. Any other owner
            // gets CreationExtras.Empty.
            val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
            if (factoryOwner != null) {
                factoryOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
