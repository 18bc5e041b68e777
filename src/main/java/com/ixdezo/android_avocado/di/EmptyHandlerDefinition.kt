/*
 * Creates a OneSignalRepository through its no-argument constructor; OneSignalHandlerDefinition
 * resolves this type when building NetworkStateMonitor.
 */
package com.ixdezo.android_avocado.di

import onesignal.OneSignalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object EmptyHandlerDefinition {
    fun createEmptyHandler(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): OneSignalRepository = OneSignalRepository()
}
