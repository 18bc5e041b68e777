/*
 * Tracks whether the device has usable internet by registering a ConnectivityManager callback in
 * startMonitoring and publishing changes to a LiveData. From API 23 a network counts as up only
 * with both INTERNET and VALIDATED; below that, INTERNET or onAvailable is enough. A lost network
 * is debounced: a delayed coroutine re-queries the active network, and any later up event cancels
 * it. A separate StateFlow flag is changed only through setConnected, markDisconnected and
 * onNetworkError, never by the callback.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import timber.log.Timber
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * This class simply let you monitor network connection.
 */
class NetworkMonitor(context: Context) {

    companion object

    /**
     * Pending debounce from onLost, cancelled by a later up, unavailable or newer lost event.
     */
    private var job: Job? = null

    /**
     * Keeps startMonitoring from registering the callback more than once; nothing here resets it.
     */
    private var registered = false

    private val networkState = MutableLiveData<Boolean>() // Stores last dispatched connectivity state for external observers

    private val _connected = MutableStateFlow(false)

    private val connected = _connected.asStateFlow()

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * SupervisorJob stops one failed debounce coroutine from cancelling the scope, and Default
     * keeps the delay off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // From API 23 this waits for validation in onCapabilitiesChanged instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                publishState(true, "onAvailable <23")
            }
        }

        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only fire if internet + validated.
                if (hasValidatedInternet(caps)) {
                    job?.cancel()
                    publishState(true, "onCapabilitiesChanged VALIDATED")
                }
            } else {
                if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    job?.cancel()
                    publishState(true, "onCapabilitiesChanged <23")
                }
            }
        }

        override fun onLost(network: Network) {
            // Debounce to avoid transient lost events.
            job?.cancel()
            // Example: if the network is lost at 0 s and another validated network is active by
            // 1.5 s, the re-query finds it and no false is published.
            job = scope.launch {
                delay(1500)
                val stillUp = queryActiveNetwork()
                if (!stillUp) publishState(false, "onLost debounced")
            }
        }

        override fun onUnavailable() {
            job?.cancel()
            publishState(false, "onUnavailable")
        }
    }

    private fun queryActiveNetwork(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing active network or missing capabilities counts as offline.
            val active = connectivityManager.activeNetwork ?: return false
            val caps = connectivityManager.getNetworkCapabilities(active) ?: return false
            hasValidatedInternet(caps)
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }

    private fun hasValidatedInternet(caps: NetworkCapabilities): Boolean {
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun publishState(online: Boolean, reason: String) {
        // Skips a value equal to the current LiveData value; postValue allows calls from callback
        // and coroutine threads.
        if (networkState.value != online) {
            networkState.postValue(online)
            Timber.tag("NETWORK_MONITOR_TAG").d("network state updated=$online ($reason)")
        }
    }

    fun isNetworkAvailable(): Boolean = queryActiveNetwork()

    fun isConnected() = _connected.value

    fun getNetworkState(): LiveData<Boolean> = networkState

    fun markDisconnected() {
        setConnected(false)
    }

    fun startMonitoring() {
        if (registered) return
        // From API 24 the callback follows the system default network; older versions watch any
        // network with INTERNET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        // The initial probe that follows posts the current state without the change check.
        registered = true
        // Initial state probe
        networkState.postValue(queryActiveNetwork())
    }

    fun onNetworkError(throwable: Throwable) {
        // Only connect failures and timeouts clear the flag; other errors leave it unchanged.
        if (throwable is ConnectException || throwable is SocketTimeoutException) {
            setConnected(false)
        }
    }

    fun setConnected(connected: Boolean) {
        _connected.value = connected
    }
}
