/*
 * Supplies creation extras for a ViewModel whose owner is resolved lazily, and prefers the
 * optional producer's non-null result.
 */
package com.jalnonia.breeze.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class ViewModelCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Reading owner.value resolves the lazy owner on first use, and only when the producer
            // gives no extras.
            val viewModelStoreOwner = owner.value
            val factoryOwner = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            // Owners that do not implement HasDefaultViewModelProviderFactory yield empty extras.
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
