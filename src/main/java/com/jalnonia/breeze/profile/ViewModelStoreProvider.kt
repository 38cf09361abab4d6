/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the lazy value,
 * and later calls reuse it.
 */
package com.jalnonia.breeze.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
