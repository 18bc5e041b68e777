/*
 * Builds a StartSessionService from a session client and start manager resolved from the scope, a
 * pack key name from the start-session config, and a fixed string literal.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android.start.StartSessionManager
import com.ixdezo.android.start.StartSessionService
import com.ixdezo.android_avocado.config.AppConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionClient

/**
 * This definition is a class rather than an object because it keeps the AppConfigProvider given at
 * construction.
 */
private class SessionServiceDefinition(
    private val configProvider: AppConfigProvider,
) {
    fun createSessionService(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StartSessionService {
        val sessionClient: SessionClient = scope.get()
        val startManager: StartSessionManager = scope.get()
        return StartSessionService(
            sessionClient,
            startManager,
            configProvider.startSessionConfig().packKeyName(),
            "YOUR_API_KEY",
        )
    }
}
