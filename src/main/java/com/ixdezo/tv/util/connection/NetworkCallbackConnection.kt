/*
 * Tracks one transport type's connectivity as a ConnectivityManager.NetworkCallback and passes
 * every state change to the observer given in the constructor. After register, the system calls
 * onAvailable, onCapabilitiesChanged, onLost and onUnavailable. Each of these ends in updateState,
 * which stores the state that isConnected reads and then calls the observer. The isWifi, isMobile
 * and isEthernet checks compare only the configured transport constant, not the live network.
 */
package com.ixdezo.tv.util.connection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class NetworkCallbackConnection(
    private val transportType: Int,
    private val stateObserver: (Connection.State) -> Unit
) : ConnectivityManager.NetworkCallback(), Connection {

    companion object

    private var lastCapabilities: NetworkCapabilities? = null
    private val availability = MutableLiveData(false)
    /**
     * Starts as UNAVAILABLE, so isConnected is false until the first onAvailable or a qualifying
     * capabilities callback arrives.
     */
    private var currentState = Connection.State.UNAVAILABLE

    /**
     * Stores the state before notifying, so an observer that queries isConnected during the call
     * already sees the new value.
     */
    private fun updateState(state: Connection.State) {
        currentState = state
        Timber.tag("TvConnection").i("... $state sending to manager")
        stateObserver(state)
    }

    override fun isConnected() = currentState == Connection.State.AVAILABLE

    override fun isWifi() = transportType == NetworkCapabilities.TRANSPORT_WIFI

    override fun isMobile() = transportType == NetworkCapabilities.TRANSPORT_CELLULAR

    override fun isEthernet() = transportType == NetworkCapabilities.TRANSPORT_ETHERNET

    fun getAvailability() = availability

    fun getTransportType() = transportType

    /**
     * The request decides which networks trigger this callback's methods.
     */
    fun register(manager: ConnectivityManager, request: NetworkRequest) {
        manager.registerNetworkCallback(request, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        getAvailability().postValue(false)
        Timber.tag("TvConnection").i("... onAvailable()")
        updateState(Connection.State.AVAILABLE)
    }

    /**
     * Capabilities can move the state back and forth while the network stays up. For example, a
     * network reporting INTERNET but not yet VALIDATED becomes UNAVAILABLE on API 24 and later,
     * and AVAILABLE below it.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Timber.tag("TvConnection").i("onCapabilitiesChanged()\n$networkCapabilities")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lastCapabilities = networkCapabilities
            val hasInternet =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (hasInternet) updateState(Connection.State.AVAILABLE) else updateState(Connection.State.UNAVAILABLE)
        } else {
            val hasInternet =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (hasInternet) updateState(Connection.State.AVAILABLE) else updateState(Connection.State.UNAVAILABLE)
        }
    }

    /**
     * Reports UNAVAILABLE for this transport only; the observer receives it whatever other
     * networks are doing.
     */
    override fun onLost(network: Network) {
        Timber.tag("TvConnection").i("... onLost()")
        getAvailability().postValue(true)
        updateState(Connection.State.UNAVAILABLE)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Timber.tag("TvConnection").i("... onUnavailable()")
        updateState(Connection.State.UNAVAILABLE)
    }
}
