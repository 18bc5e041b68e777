/*
 * Wraps the system ConnectivityManager, fetched through the Context held in the scope, in a new
 * ConnectivityHelper.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import android.net.ConnectivityManager
import device.ConnectivityHelper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FactoryConnectivityHelper : Function2<Scope, ParametersHolder, ConnectivityHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConnectivityHelper {
        // If the service lookup returns null, the non-null cast throws here.
        val cm = scope.get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return ConnectivityHelper(cm)
    }
}
