/*
 * Creates a ProviderHolder around the ProviderDataSource resolved from the scope, ignoring any
 * parameters passed to the definition.
 */
package com.ixdezo.android_avocado.di

import device.ProviderHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import provider.ProviderDataSource

internal object SingleProviderHolder : Function2<Scope, ParametersHolder, ProviderHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ProviderHolder(scope.get<ProviderDataSource>())
}
