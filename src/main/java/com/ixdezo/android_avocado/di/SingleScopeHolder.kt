/*
 * Creates a ScopeHolder from the value a_2.a returns for the current scope; parameters are not
 * read.
 */
package com.ixdezo.android_avocado.di

import holder.ScopeHolder
import org.koin.android.ext.koin.a_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleScopeHolder : Function2<Scope, ParametersHolder, ScopeHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ScopeHolder(a_2.a(scope))
}
