/*
 * Watches several transport types at once and merges their per-network states into one stream of
 * Connection.State. registerCallbacks creates one NetworkCallbackConnection per requested type,
 * keeps it in networkCallbacks and registers it with ConnectivityManager. Each callback reports
 * through stateObserver to handleUpdate and then to publishState. publishState pushes AVAILABLE
 * straight into a BehaviorProcessor, but pushes UNAVAILABLE only when no stored callback still
 * reports isConnected. The processor starts with AVAILABLE, so that value exists before any
 * network callback runs.
 */
package com.ixdezo.tv.util.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import io.reactivex.processors.BehaviorProcessor
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import org.reactivestreams.Subscription
import timber.log.Timber

/**
 * networkTypes are NetworkCapabilities transport constants, and an empty list makes
 * registerCallbacks throw.
 */
class NetworkConnectionMonitor(context: Context, vararg networkTypes: Int) {
    companion object {
        private val proceedObserver: (Connection.State) -> Unit = { state ->
            Timber.tag("TvConnection")
                .i("$state proceeds to observers")
        }

        private val subscriptionObserver: (Subscription) -> Unit = { subscription ->
            Timber.tag("TvConnection")
                .i("$subscription added")
        }

        private fun handleUpdate(monitor: NetworkConnectionMonitor, newState: Connection.State) {
            Timber.tag("TvConnection").i("$newState -> update obtained")
            monitor.publishState(newState)
        }
    }

    private val networkTypes: IntArray = networkTypes
    /**
     * Iteration in publishState and findAvailableConnection works on a snapshot and does not throw
     * while registerCallbacks adds entries. Insertion order is the registration order.
     */
    private val networkCallbacks: MutableSet<Connection> = CopyOnWriteArraySet()
    /**
     * Because of the default, a subscriber receives AVAILABLE before any callback has run, and
     * afterwards the latest published value.
     */
    private val stateProcessor: BehaviorProcessor<Connection.State> =
        BehaviorProcessor.createDefault(Connection.State.AVAILABLE)
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Bound to this instance, so every callback created here reports back into this monitor's
     * publishState.
     */
    private val stateObserver: (Connection.State) -> Unit = { state -> handleUpdate(this, state) }
    private val states = stateProcessor
        .doOnNext(proceedObserver)
        .doOnSubscribe(subscriptionObserver)
        .doOnCancel { Timber.tag("TvConnection").i("observers complete") }

    private fun publishState(state: Connection.State) {
        when (state) {
            Connection.State.AVAILABLE -> {
                Timber.tag("TvConnection").w("$state -> notified")
                stateProcessor.onNext(state)
            }

            Connection.State.UNAVAILABLE -> {
                // Loss is reported only when no other registered network is still connected
                val hasAvailableConnection = Objects.nonNull(networkCallbacks)
                        && networkCallbacks.isNotEmpty() && networkCallbacks.any { it.isConnected() }
                // Example: with Wi-Fi and Ethernet registered, Ethernet's onLost stores
                // UNAVAILABLE in its own callback first. This check then finds Wi-Fi still
                // connected and emits nothing. When Wi-Fi is lost too, no callback is connected
                // and UNAVAILABLE is emitted.
                if (!hasAvailableConnection) {
                    Timber.tag("TvConnection").w("$state -> notified")
                    stateProcessor.onNext(state)
                }
                return
            }
        }
    }


    /**
     * Returns the first connected callback in registration order. Null when none is connected.
     */
    fun findAvailableConnection(): Connection? {
        for (callback in networkCallbacks) {
            if (callback.isConnected()) return callback
        }
        return null
    }

    /**
     * Meant to run once after construction. A second call creates and registers another callback
     * for each type, because the set compares callbacks by identity.
     */
    fun registerCallbacks() {

        if (networkTypes.isEmpty()) throw IllegalStateException("Network types size must be not empty!")

        for (type in networkTypes) {
            val callback = NetworkCallbackConnection(type, stateObserver)

            val request = NetworkRequest.Builder().addTransportType(type)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .apply {
                    // On API 24 and later the request also requires VALIDATED, the same capability
                    // NetworkCallbackConnection checks on those versions.
                    if (Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.N
                    ) addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
                .build()

            // Added before register so the set already holds this callback when its first system
            // callback reaches publishState.
            networkCallbacks.add(callback)
            callback.register(connectivityManager, request)
        }
    }
}
