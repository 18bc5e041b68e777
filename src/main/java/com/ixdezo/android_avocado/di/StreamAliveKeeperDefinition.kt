/*
 * Builds a StreamAliveKeeper from the StreamUrlProvider and StreamLogger in the Koin scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.player.helpers.stream.StreamAliveKeeper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import stream.StreamLogger
import stream.StreamUrlProvider

object StreamAliveKeeperDefinition : (Scope, ParametersHolder) -> StreamAliveKeeper {
    override fun invoke(scope: Scope, params: ParametersHolder): StreamAliveKeeper = createStreamAliveKeeper(scope, params)

    /**
     * StreamUrlResolverDefinition asks the scope for the same StreamUrlProvider type, so both
     * helpers receive whatever that single binding yields.
     */
    fun createStreamAliveKeeper(scope: Scope, params: ParametersHolder): StreamAliveKeeper = StreamAliveKeeper(
        scope.get<StreamUrlProvider>(),
        scope.get<StreamLogger>(),
    )
}
