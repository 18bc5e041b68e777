/*
 * Builds a PlaybackController from five scope-resolved dependencies: the stream source, the URL
 * resolver, the alive keeper, the playback settings and a settings provider.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.player.helpers.stream.StreamAliveKeeper
import com.ixdezo.android_avocado.player.helpers.stream.StreamUrlResolver
import media.PlaybackSettings
import media.StreamSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackController
import settings.SettingsProvider

object PlaybackControllerDefinition : (Scope, ParametersHolder) -> PlaybackController {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaybackController = createPlaybackController(scope, params)

    /**
     * StreamUrlResolver and StreamAliveKeeper have definitions of their own in this package, and
     * each of those needs a StreamUrlProvider, so resolving here can pull in that whole chain.
     */
    fun createPlaybackController(scope: Scope, params: ParametersHolder): PlaybackController = PlaybackController(
        scope.get<StreamSource>(),
        scope.get<StreamUrlResolver>(),
        scope.get<StreamAliveKeeper>(),
        scope.get<PlaybackSettings>(),
        scope.get<SettingsProvider>(),
    )
}
