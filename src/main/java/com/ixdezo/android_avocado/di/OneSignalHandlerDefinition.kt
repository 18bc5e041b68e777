/*
 * Assembles a NetworkStateMonitor from three dependencies resolved from the scope: the OneSignal
 * repository, the network repository and the user mapper, passed in that order.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import onesignal.NetworkRepository
import onesignal.NetworkStateMonitor
import onesignal.OneSignalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object OneSignalHandlerDefinition {
    fun createOneSignalHandler(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NetworkStateMonitor {
        // Each get() resolves by type alone, so a missing definition for any of the three stops
        // creation.
        val oneSignalRepository: OneSignalRepository = scope.get()
        val networkRepository: NetworkRepository = scope.get()
        val oneSignalUserMapper: OneSignalUserMapper = scope.get()
        return NetworkStateMonitor(oneSignalRepository, networkRepository, oneSignalUserMapper)
    }
}
