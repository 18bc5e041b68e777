/*
 * Creates a NetworkStateHelper with its no-argument constructor; AnalyticsManagerDefinition
 * resolves this type from the scope.
 */
package com.ixdezo.android_avocado.di

import analytics.NetworkStateHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object DefaultHelperDefinition {
    fun createDefaultHelper(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NetworkStateHelper = NetworkStateHelper()
}
