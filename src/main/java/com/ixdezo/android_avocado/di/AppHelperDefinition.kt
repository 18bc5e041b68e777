/*
 * Koin definition for AppHelper: invoke hands off to createAppHelper, which calls the no-argument
 * constructor and reads nothing from the scope or parameters.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.helpers.AppHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppHelperDefinition : (Scope, ParametersHolder) -> AppHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): AppHelper = createAppHelper(scope, params)

    fun createAppHelper(scope: Scope, params: ParametersHolder): AppHelper = AppHelper()
}
