/*
 * Supplies a new empty mutable map from String to Int, reading nothing from the scope or
 * parameters.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleHashMapStringInt : Function2<Scope, ParametersHolder, HashMap<String, Int>> {
    override fun invoke(scope: Scope, params: ParametersHolder) = HashMap<String, Int>()
}
