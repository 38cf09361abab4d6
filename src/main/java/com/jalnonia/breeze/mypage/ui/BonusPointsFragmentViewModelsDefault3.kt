/*
 * Returns the ViewModelStore of the lazily held owner. The owner is resolved on the first invoke,
 * not when this object is built.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BonusPointsFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
