/*
 * Answers connectivity questions by querying the ConnectivityManager passed in at construction.
 * isConnected looks only at the active network, while getNetworkType scans every known network and
 * returns a label, preferring Wi-Fi over cellular when both are present.
 */
package com.ixdezo.android.core.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

class NetworkChecker(
    private val connectivityManager: ConnectivityManager
) {
    /**
     * Note: This method requires "android.permission.ACCESS_NETWORK_STATE" in AndroidManifest.xml.
     */
    fun isConnected(): Boolean {
        val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Null network info yields false, and a network that is still connecting also counts as
        // connected.
        return netInfo?.isConnectedOrConnecting == true
    }

    fun getNetworkType(): String {
        var hasWiFi = false
        var hasMobile = false

        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val activeNetwork: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)

            // The flags only ever flip to true, so one network with the transport is enough; null
            // capabilities count as neither.
            hasWiFi = hasWiFi || (activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false)
            hasMobile = hasMobile || (activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false)
        }

        return when {
            hasWiFi -> "Wi-Fi"
            hasMobile -> "Mobile Internet"
            else -> "Undefine"
        }
    }

    companion object
}
