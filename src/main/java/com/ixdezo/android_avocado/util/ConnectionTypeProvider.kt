/*
 * Reports the active network's transport as "WIFI", "ETHERNET", "LTE" or "NULL". It uses
 * NetworkCapabilities from API 23 up and the deprecated NetworkInfo below that.
 */
package com.ixdezo.android_avocado.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectionTypeProvider(private val connectivityManager: ConnectivityManager) {

    /**
     * Transports are checked in the order Wi-Fi, Ethernet, cellular, so a network with both Wi-Fi
     * and cellular reports "WIFI". No active network, or no capabilities for it, falls through to
     * "NULL".
     */
    private fun getConnectionTypeMarshmallowAndHigher(): String {
        connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { network ->
                return when {
                    network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        "WIFI"
                    }

                    network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        "ETHERNET"
                    }

                    network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        "LTE"
                    }

                    else -> {
                        "NULL"
                    }
                }
            }
        }
        return "NULL"
    }


    @Suppress("DEPRECATION")
    private fun getConnectionTypeBeforeMarshmallow(): String {
        val networkInfo = connectivityManager.activeNetworkInfo
        // A network that exists but is not connected also reports "NULL".
        if (networkInfo != null && networkInfo.isConnected) {
            // Every TYPE_MOBILE network is reported as "LTE", whatever its generation.
            return if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                "WIFI"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                "LTE"
            } else if (networkInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                "ETHERNET"
            } else {
                "NULL"
            }
        }
        return "NULL"
    }


    fun getConnectionType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getConnectionTypeMarshmallowAndHigher()
        } else {
            getConnectionTypeBeforeMarshmallow()
        }
    }
}
