/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner. The cast fails if the
 * result is null or not an owner.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.lifecycle.ViewModelStoreOwner

class BonusPointsFragmentViewModelsDefault2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke()= ownerProducer() as ViewModelStoreOwner
}
