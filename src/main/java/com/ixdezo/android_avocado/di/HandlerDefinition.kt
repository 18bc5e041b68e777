/*
 * Creates a NetworkRepository with its no-argument constructor; OneSignalHandlerDefinition also
 * asks the scope for this type.
 */
package com.ixdezo.android_avocado.di

import onesignal.NetworkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object HandlerDefinition {
    fun createHandler(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NetworkRepository = NetworkRepository()
}
