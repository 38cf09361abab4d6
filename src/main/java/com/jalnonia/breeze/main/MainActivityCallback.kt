/*
 * Single hook that MainViewModel calls once logout cleanup has terminated.
 */
package com.jalnonia.breeze.main

interface MainActivityCallback {
    fun logoutUser()
}
