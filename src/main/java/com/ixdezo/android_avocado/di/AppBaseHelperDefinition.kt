/*
 * Koin definition that builds a new AppBaseHelper with no arguments, ignoring both the scope and
 * any parameters.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.base.AppBaseHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppBaseHelperDefinition : (Scope, ParametersHolder) -> AppBaseHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): AppBaseHelper = AppBaseHelper()
}
