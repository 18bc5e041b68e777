/*
 * Builds a StreamUrlResolver from the scope's StreamUrlProvider, and PlaybackControllerDefinition
 * resolves that resolver as one of its arguments.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.player.helpers.stream.StreamUrlResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import stream.StreamUrlProvider

object StreamUrlResolverDefinition : (Scope, ParametersHolder) -> StreamUrlResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): StreamUrlResolver = createStreamUrlResolver(scope, params)

    /**
     * params is ignored, so a caller cannot supply a different provider for a single resolution.
     */
    fun createStreamUrlResolver(scope: Scope, params: ParametersHolder): StreamUrlResolver = StreamUrlResolver(
        scope.get<StreamUrlProvider>(),
    )
}
