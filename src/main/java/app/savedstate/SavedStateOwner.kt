package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that owns a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {

    /**
     * The [SavedStateRegistry] owned by this object.
     */
    fun getSavedStateRegistry(): SavedStateRegistry
}
