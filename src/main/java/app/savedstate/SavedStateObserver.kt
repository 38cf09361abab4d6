/*
 * Mirrors whether an observed lifecycle is started onto the registry's field f: ON_START sets it
 * true, ON_STOP sets it false, and every other event leaves it alone.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

internal class SavedStateObserver(private val mRegistry: SavedStateRegistry) :
    LifecycleEventObserver {

    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            mRegistry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            mRegistry.f = false
        }
    }
}
