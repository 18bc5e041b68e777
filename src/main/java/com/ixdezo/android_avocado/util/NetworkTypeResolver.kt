/*
 * Reports the active connection as "WIFI", "ETHERNET", "LTE" or "NULL". It uses
 * NetworkCapabilities on API 23 and above and the deprecated NetworkInfo below that. Every
 * cellular connection is reported as "LTE", whatever its generation.
 */
package com.ixdezo.android_avocado.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

class NetworkTypeResolver(
    private val connectivityManager: ConnectivityManager
) {

    fun getNetworkType(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                resolveActiveNetworkType()
            }
            else -> {
                resolveLegacyNetworkType()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun resolveActiveNetworkType(): String {
        val network = connectivityManager.activeNetwork
        return when (network) {
            null -> "NULL"
            else -> {
                val nc = connectivityManager.getNetworkCapabilities(network)
                when {
                    nc == null -> "NULL"
                    // The order of checks decides the result: a network with both Wi-Fi and
                    // cellular transports reports "WIFI".
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "LTE"
                    else -> "NULL"
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun resolveLegacyNetworkType(): String {
        // with gives a nullable NetworkInfo receiver. The null check comes first, so isConnected
        // and type are read only on a non-null value.
        return with(connectivityManager.activeNetworkInfo) {
            when {
                // Only this legacy path rejects networks that are not connected; the API 23 path
                // looks at transports alone.
                this == null || !isConnected -> "NULL"
                type == ConnectivityManager.TYPE_WIFI -> "WIFI"
                type == ConnectivityManager.TYPE_MOBILE -> "LTE"
                type == ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
                else -> "NULL"
            }
        }
    }
}
