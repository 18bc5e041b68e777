/*
 * Tracks internet reachability across several transport types by registering one NetworkConnection
 * per requested transport with the system ConnectivityManager. Every connection reports its state
 * changes through the shared stateListener, which hands them to dispatchState, which in turn feeds
 * a BehaviorProcessor that starts at AVAILABLE. UNAVAILABLE is passed on only when no tracked
 * connection is still available, so losing one transport while another works emits nothing.
 * registerCallbacks must run before connectedConnection can return a value, and each further call
 * adds and registers a new set of connections.
 */
package com.ixdezo.tv.util.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

class ConnectionManager(context: Context, vararg networkTypes: Int) {

    /**
     * These values go straight into addTransportType, so they must be NetworkCapabilities
     * TRANSPORT_* constants; an empty array makes registerCallbacks throw.
     */
    private val networkTypes: IntArray = networkTypes

    /**
     * A copy-on-write set lets dispatchState and connectedConnection iterate without
     * ConcurrentModificationException even if registerCallbacks adds entries at the same time;
     * iteration follows insertion order.
     */
    private val connections = CopyOnWriteArraySet<Connection>()

    /**
     * BehaviorProcessor replays the latest state to each new subscriber, so a subscriber that
     * arrives before any callback sees AVAILABLE.
     */
    private val stateProcessor = BehaviorProcessor.createDefault(Connection.State.AVAILABLE)
    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager = context
        .getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val stateListener: (Connection.State) -> Unit = { state ->
        Timber.s(CLASS_NAME).j("$state -> update obtained")
        dispatchState(state)
    }

    private val observableState: Flowable<Connection.State> = stateProcessor
        .doOnNext { state -> Timber.s(CLASS_NAME).j("$state proceeds to observers") }
        .doOnSubscribe { newSubscription -> Timber.s(CLASS_NAME).j("$newSubscription added") }
        .doOnCancel { Timber.s(CLASS_NAME).j("observers complete") }

    /**
     * Returns the first available connection in registration order; returns null before
     * registerCallbacks runs or while every connection is unavailable.
     */
    val connectedConnection: Connection?
        get() = connections.firstOrNull { it.isAvailable }

    fun registerCallbacks() {
        if (networkTypes.isEmpty()) throw IllegalStateException("Network types size must be not empty!")

        networkTypes.forEach { networkType ->
            val connection: NetworkConnection = NetworkConnection(networkType, stateListener)
            val requestBuilder: NetworkRequest.Builder = NetworkRequest.Builder()
                .addTransportType(networkType)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // The validated capability is only required on API 24 and above, which matches the API
            // check in NetworkConnection.onCapabilitiesChanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            val networkRequest = requestBuilder.build()

            // The connection is added before it is registered, so a callback that fires at once
            // already finds it in the set that dispatchState checks.
            connections.add(connection)
            connection.registerRequest(connectivityManager, networkRequest)
        }
    }

    private fun dispatchState(state: Connection.State) {
        when (state) {
            Connection.State.AVAILABLE -> {
                Timber.s(CLASS_NAME).p("$state -> notified")
                // Every AVAILABLE report is emitted, repeats included, because the processor does
                // no de-duplication.
                stateProcessor.onNext(state)
            }
            // The reporting connection sets its own state before calling the listener, so any()
            // only counts the other connections. Example: if wifi and ethernet are both available
            // and wifi is lost, nothing is emitted; if ethernet is lost afterwards, UNAVAILABLE is
            // emitted.
            Connection.State.UNAVAILABLE -> {
                // Stay silent while any other connection is still available
                if (connections.any(Connection::isAvailable)) return
                Timber.s(CLASS_NAME).p("$state -> notified")
                stateProcessor.onNext(state)
            }
            else -> return
        }
    }

    companion object {

        private const val CLASS_NAME = "TvConnection"
    }
}
