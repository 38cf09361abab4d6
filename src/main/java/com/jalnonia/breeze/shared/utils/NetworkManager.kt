/*
 * Reports whether the device has a Wi-Fi or cellular network, both as a Flow and as a one-off
 * check. Collecting isConnected registers a ConnectivityManager callback that tracks the matching
 * networks it is told about. The callback emits true on each arrival and, on each loss, whether
 * any network remains. It is unregistered when collection ends. isNetworkAvailable inspects only
 * the current active network.
 */
package com.jalnonia.breeze.shared.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkManager @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {

    val isConnected: Flow<Boolean> = callbackFlow {
        val connectivityListener = object : ConnectivityManager.NetworkCallback() {
            // Each collection gets its own set, so with several networks up, losing one emits
            // false only once the set is empty.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks.add(network)
                trySend(true)
            }

            override fun onLost(network: android.net.Network) {
                networks.remove(network)
                trySend(networks.isNotEmpty())
                super.onLost(network)
            }
        }

        // Listing several transport types lets a network match if it has any of them, here Wi-Fi
        // or cellular, and it must also have internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
            .addTransportType(
                NetworkCapabilities.TRANSPORT_WIFI
            )
            .addTransportType(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
            .build()

        // Send initial default value based on connectivity
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Only the disconnected case is emitted up front; when connected, the first value comes
        // from onAvailable.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected)
            trySend(false)

        connectivityManager.registerNetworkCallback(request, connectivityListener)
        awaitClose { connectivityManager.unregisterNetworkCallback(connectivityListener) }
    }

    companion object {
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Internet capability is not checked here, and null capabilities count as unavailable.
            return networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false
        }
    }
}
