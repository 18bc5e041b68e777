/*
 * Builds a ChannelWrapper around the scope's SessionStore; despite the createSessionWrapper name,
 * the only type produced is ChannelWrapper.
 */
package com.ixdezo.android_avocado.di

import channel.ChannelWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionStore

object SessionWrapperDefinition : (Scope, ParametersHolder) -> ChannelWrapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ChannelWrapper = createSessionWrapper(scope, params)

    fun createSessionWrapper(scope: Scope, params: ParametersHolder): ChannelWrapper = ChannelWrapper(
        scope.get<SessionStore>(),
    )
}
