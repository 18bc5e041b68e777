/*
 * Creates a SessionStarter around the StartSessionManager resolved from the scope, the same
 * manager type that SessionServiceDefinition passes to StartSessionService.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android.start.StartSessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionStarter

private object SessionStarterDefinition {
    fun createSessionStarter(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SessionStarter {
        val startManager: StartSessionManager = scope.get()
        return SessionStarter(startManager)
    }
}
