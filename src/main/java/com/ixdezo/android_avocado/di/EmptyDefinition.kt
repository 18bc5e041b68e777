/*
 * Creates an AppUpdateChecker through its no-argument constructor and does not use the scope or
 * parameters it receives.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import update.AppUpdateChecker

private object EmptyDefinition {
    fun createEmpty(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AppUpdateChecker = AppUpdateChecker()
}
