/*
 * Drives the monitor's registered callbacks by hand through Robolectric's connectivity shadow, and
 * reads back which transport findAvailableConnection reports, or null when none is connected.
 */
package com.ixdezo.tv.util.connection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The monitor registers one callback per transport with the system; a transport counts as
 * connected from the system's report until it is lost or loses validation.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectionMonitorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a transport is connected while the system reports it available and validated`() {
        val monitor = NetworkConnectionMonitor(context, NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR)
        monitor.registerCallbacks()
        // The shadow keeps every callback registered with the connectivity manager; each one is
        // cast to the monitor's own callback type.
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            .networkCallbacks.map { it as NetworkCallbackConnection }
        // Two transports passed to the constructor give two callbacks.
        assertEquals(2, callbacks.size)
        assertNull(monitor.findAvailableConnection())

        val network = ShadowNetwork.newInstance(1)
        val cellular = callbacks.single { it.isMobile() }
        // One network object serves both callbacks, and each callback tracks its own transport's
        // state apart from the other.
        cellular.onAvailable(network)
        assertTrue(monitor.findAvailableConnection()!!.isMobile())

        // Still attached but no longer validated: not connected any more.
        cellular.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
        assertNull(monitor.findAvailableConnection())

        val wifi = callbacks.single { it.isWifi() }
        wifi.onAvailable(network)
        assertTrue(monitor.findAvailableConnection()!!.isWifi())
        wifi.onLost(network)
        assertNull(monitor.findAvailableConnection())
    }

    @Test(expected = IllegalStateException::class)
    fun `a monitor without transports refuses to register`() {
        // With no transports given, registerCallbacks throws IllegalStateException instead of
        // registering nothing.
        NetworkConnectionMonitor(context).registerCallbacks()
    }
}
