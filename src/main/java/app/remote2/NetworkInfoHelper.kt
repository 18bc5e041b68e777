/*
 * Reports network state through the given ConnectivityManager: a label for the available transport
 * and a flag for the active network.
 */
package app.remote2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkInfoHelper(private val connectivityManager: ConnectivityManager) {

    companion object

    fun getConnectionType(): String {
        var result = "Undefine"
        var hasMobile = false
        var hasWifi = false
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Any network with the transport counts, not only the last one listed
            hasWifi = hasWifi || (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false)
            hasMobile = hasMobile || (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false)
        }
        // Wi-Fi wins when both transports are present; with neither, or only null capabilities,
        // the label stays "Undefine".
        if (hasWifi) {
            result = "Wi-Fi"
        } else if (hasMobile) {
            result = "Mobile Internet"
        }
        return result
    }

    fun isConnected(): Boolean {
        // Checks only the active network, so it can disagree with the label; a network still
        // connecting counts as connected.
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

}
