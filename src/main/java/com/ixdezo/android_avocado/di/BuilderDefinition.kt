/*
 * Supplies a new AppBuilder through its no-argument constructor; the scope and parameters do not
 * affect the result.
 */
package com.ixdezo.android_avocado.di

import builder.AppBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuilderDefinition {
    fun createBuilder(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AppBuilder = AppBuilder()
}
