package com.ixdezo.tv.util.connection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/**
 * Wraps one NetworkCallback for a single transport type and keeps that transport's reachability as
 * a state. Every callback overwrites this state before passing it to the stateObserver supplied by
 * the owner. onAvailable and onCapabilitiesChanged can set AVAILABLE, while onLost and
 * onUnavailable set UNAVAILABLE. The type checks compare the transport passed at construction, not
 * the network reported by the system. No callback arrives until registerRequest has been called.
 */
class NetworkConnection(
    private val networkType: Int,
    private val stateObserver: (Connection.State) -> Unit
) : ConnectivityManager.NetworkCallback(), Connection {

    private var connectedLiveData = MutableLiveData(false)
    private var capabilities: NetworkCapabilities? = null
    /**
     * Starts as UNAVAILABLE, so isAvailable stays false until the first callback arrives.
     */
    private var state = Connection.State.UNAVAILABLE

    override val isAvailable: Boolean
        get() = state == Connection.State.AVAILABLE
    override val isWifiType: Boolean
        get() = getNetworkType() == NetworkCapabilities.TRANSPORT_WIFI
    override val isEthernetType: Boolean
        get() = getNetworkType() == NetworkCapabilities.TRANSPORT_ETHERNET
    override val isCellularType: Boolean
        get() = getNetworkType() == NetworkCapabilities.TRANSPORT_CELLULAR

    /**
     * The field is assigned before the observer is called, so the manager's any(isAvailable) check
     * already sees the new value.
     */
    private fun updateState(state: Connection.State) {
        this.state = state
        Timber.s(CLASS_NAME).j("... $state sending to manager")
        stateObserver(state)
    }

    fun getConnectedLiveData(): MutableLiveData<Boolean> = this.connectedLiveData

    fun getNetworkType(): Int = this.networkType

    fun registerRequest(connectivityManager: ConnectivityManager, request: NetworkRequest) {
        connectivityManager.registerNetworkCallback(request, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        getConnectedLiveData().postValue(false)
        Timber.s(CLASS_NAME).j("... onAvailable()")
        updateState(Connection.State.AVAILABLE)
    }

    /**
     * On API 24 and above, the validated capability decides the state, even when a network that
     * onAvailable already reported as AVAILABLE is not validated. Below API 24, the internet
     * capability decides instead. For example, a non-validated network that has internet is
     * AVAILABLE on API 23 but UNAVAILABLE on API 24.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Timber.s(CLASS_NAME).j("onCapabilitiesChanged()\n${networkCapabilities}")
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // Stored only on API 24 and above, so on older versions this field stays null.
                capabilities = networkCapabilities
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    updateState(Connection.State.AVAILABLE)
                } else {
                    updateState(Connection.State.UNAVAILABLE)
                }
            }
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
                updateState(Connection.State.AVAILABLE)
            else -> updateState(Connection.State.UNAVAILABLE)
        }
    }

    override fun onLost(network: Network) {
        Timber.s(CLASS_NAME).j("... onLost()")
        getConnectedLiveData().postValue(true)
        updateState(Connection.State.UNAVAILABLE)
    }

    override fun onUnavailable() {
        super.onUnavailable()

        Timber.s(CLASS_NAME).j("... onUnavailable()")
        updateState(Connection.State.UNAVAILABLE)
    }

    companion object {

        private const val CLASS_NAME = "TvConnection"
    }
}
