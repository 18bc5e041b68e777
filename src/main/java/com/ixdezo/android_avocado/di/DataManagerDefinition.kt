/*
 * Builds a DataManager from a PreferencesManager, a NetworkClient and a LoggerHelper, each
 * resolved from the Koin scope in that order.
 */
package com.ixdezo.android_avocado.di

import logging.LoggerHelper
import manager.DataManager
import manager.PreferencesManager
import network.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataManagerDefinition : (Scope, ParametersHolder) -> DataManager {
    override fun invoke(scope: Scope, params: ParametersHolder): DataManager = createDataManager(scope, params)

    /**
     * scope.get throws if its type has no registered definition, so all three types must be
     * declared in the same Koin graph.
     */
    fun createDataManager(scope: Scope, params: ParametersHolder): DataManager = DataManager(
        scope.get<PreferencesManager>(),
        scope.get<NetworkClient>(),
        scope.get<LoggerHelper>(),
    )
}
