/*
 * Builds a StreamSource from the Android context and three dependencies resolved from the scope:
 * playback storage, config provider and download tracker.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import config.ConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackStorage
import playback.StreamSource

private object StreamSourceDefinition {
    /**
     * The explicit type argument on each get() picks the definition for each constructor slot, so
     * the slots must match the order of StreamSource's parameters.
     */
    fun createBundle(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StreamSource = StreamSource(
        scope.androidContext(),
        scope.get<PlaybackStorage>(),
        scope.get<ConfigProvider>(),
        scope.get<DownloadTracker>(),
    )
}
