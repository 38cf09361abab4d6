/*
 * Mirrors each emitted key into the view model: a non-null key shows the floating button, labelled
 * with the room number.
 */
package com.jalnonia.breeze.mobilekeys.viewModel

import com.dortanex.zdk.Key

import kotlinx.coroutines.flow.FlowCollector

internal class KeyCollector(private val model: MobileKeysViewModel) : FlowCollector<Key?> {

    override suspend fun emit(value: Key?) {

        model.fabVisible = value != null
        if (model.fabVisible) {
            model.fabText = model.mobileKeysManager.getRoomNumber()
        }
    }

}
