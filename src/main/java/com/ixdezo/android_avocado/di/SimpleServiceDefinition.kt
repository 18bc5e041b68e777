/*
 * Builds a SimpleService with its no-argument constructor on each invoke, reading nothing from the
 * scope or the parameters.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import simpleservice.SimpleService

object SimpleServiceDefinition : (Scope, ParametersHolder) -> SimpleService {
    override fun invoke(scope: Scope, params: ParametersHolder): SimpleService = createSimpleService(scope, params)

    fun createSimpleService(scope: Scope, params: ParametersHolder): SimpleService = SimpleService()
}
