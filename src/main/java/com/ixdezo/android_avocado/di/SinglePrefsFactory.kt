/*
 * Creates a PrefsFactory bound to the Context resolved from the scope; any parameters passed in
 * are ignored.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import device.PrefsFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SinglePrefsFactory : Function2<Scope, ParametersHolder, PrefsFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): PrefsFactory {
        return PrefsFactory(scope.get<Context>())
    }
}
