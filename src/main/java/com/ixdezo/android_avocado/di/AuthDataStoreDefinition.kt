/*
 * Builds an AuthDataStore over a preferences store that the scope's PrefsFactory creates under the
 * fixed name auth_data_prefs.
 */
package com.ixdezo.android_avocado.di

import datastore.AuthDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefsfactory.PrefsFactory

object AuthDataStoreDefinition : (Scope, ParametersHolder) -> AuthDataStore {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthDataStore = createAuthDataStore(scope, params)

    /**
     * Any change to the name string passes a different store name to PrefsFactory.
     */
    fun createAuthDataStore(scope: Scope, params: ParametersHolder): AuthDataStore = AuthDataStore(
        scope.get<PrefsFactory>().createPreferences("auth_data_prefs")
    )
}
