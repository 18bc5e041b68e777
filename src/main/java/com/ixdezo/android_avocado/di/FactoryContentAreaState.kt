/*
 * Returns a fresh ContentAreaState on every call, ignoring both the scope and any parameters
 * passed in.
 */
package com.ixdezo.android_avocado.di

import contentstate.ContentAreaState
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FactoryContentAreaState : Function2<Scope, ParametersHolder, ContentAreaState> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ContentAreaState()
}
