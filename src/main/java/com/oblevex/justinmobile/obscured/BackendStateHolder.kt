package com.oblevex.justinmobile.obscured

import java.util.Collections
import java.util.EnumMap

/**
 * Keeps whether each backend has been started, acting as a synchronization point for the state of
 * multiple backend instances.
 */
internal class BackendStateHolder private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: BackendStateHolder? = null
        private lateinit var mStateMap: MutableMap<BackendType, Boolean>

        private fun ensureInitialized() {
            // INSTANCE is volatile, so the locked second check sees another thread's creation and
            // the map is built only once.
            if (INSTANCE == null) {
                synchronized(BackendStateHolder::class.java) {
                    if (INSTANCE == null) {
                        mStateMap = Collections.synchronizedMap(EnumMap<BackendType, Boolean>(BackendType::class.java))
                        INSTANCE = BackendStateHolder()
                    }
                }
            }
        }

        /**
         * Gets the backend state.
         */
        fun isRunning(backend: BackendType?): Boolean {
            ensureInitialized()
            // A backend never set, or null, reads as not running.
            return if (mStateMap.containsKey(backend)) mStateMap[backend]!! else false
        }

        /**
         * Sets the backend state.
         */
        fun setRunning(backend: BackendType, running: Boolean) {
            ensureInitialized()
            mStateMap[backend] = running
        }

        /**
         * Gets the set of all backends with a known state
         */
        val runningBackends: Set<BackendType>
            get() {
                ensureInitialized()
                // This is a snapshot of the keys holding every backend ever set, including those set
                // to false.
                return synchronized(mStateMap) { mStateMap.keys.toSet() }
            }
    }
}
