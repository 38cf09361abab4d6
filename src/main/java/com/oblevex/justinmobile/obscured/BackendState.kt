package com.oblevex.justinmobile.obscured

import java.util.EnumMap

/**
 * Class used to keep track of which backends are running. By default, all of them are set to
 * enabled.
 */
class BackendState private constructor() {
    companion object {
        /**
         * instance only marks that initialization ran; mStateMap is created inside the same locked
         * block, once, before instance is set, so a thread that sees instance also sees the map.
         */
        @Volatile
        private var instance: BackendState? = null
        private lateinit var mStateMap: MutableMap<BackendType, Boolean>

        private fun ensureInitialized() {
            if (instance == null) {
                synchronized(BackendState::class.java) {
                    if (instance == null) {
                        mStateMap = EnumMap(BackendType::class.java)
                        instance = BackendState()
                    }
                }
            }
        }

        /**
         * Returns the state of a given backend. If it was never set before it will return true by
         * default.
         * @param [backend] A given backend
         */
        fun isRunning(backend: BackendType?): Boolean {
            ensureInitialized()
            // Backends never set count as running, and so does a null backend, since an EnumMap
            // never contains a null key.
            return if (mStateMap.containsKey(backend)) {
                mStateMap[backend]!!
            } else {
                true
            }
        }

        /**
         * Assigns a new running state to a given backend.
         */
        fun setRunning(backend: BackendType, running: Boolean) {
            ensureInitialized()
            mStateMap[backend] = running
        }
    }
}
