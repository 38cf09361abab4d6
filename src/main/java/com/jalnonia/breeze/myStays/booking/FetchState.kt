package com.jalnonia.breeze.myStays.booking

/**
 * Result state of a fetch
 */
sealed class FetchState {
    /**
     * Each state is a singleton object, so states carry no data and compare by identity.
     */
    object Empty : FetchState()
    object Error : FetchState()
    object Success : FetchState()
}
