/*
 * Provides the picture-in-picture helpers and Google Cast objects, mostly as app-wide singletons.
 * PipVideoManager is built on the shared PipActionManager. ChangeConfigurationDetector is unscoped
 * but wraps that single PipVideoManager. Cast setup flows from a session manager provider, which
 * falls back to an empty variant when no Cast context is available, into ChromeCastManager
 * together with the media route selector.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector

import com.google.android.gms.cast.framework.CastContext
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastSessionManagerProvider
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipActionManager
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver

@Module
@InstallIn(SingletonComponent::class)
class ChromeCastModule {

    /**
     * Has no scope annotation, so every injection gets a new detector, and all of them share the
     * one PipVideoManager.
     */
    @Provides
    fun provideChangeConfigurationDetector(pipVideoManager: PipVideoManager) =
        ChangeConfigurationDetector(pipVideoManager)

    @Provides
    @Singleton
    fun providePipActionManager() = PipActionManager()

    @Provides
    @Singleton
    fun providePipPlayerStateMapper() = PipPlayerStateMapper()

    @Provides
    @Singleton
    fun providePipVideoManager(
        @ApplicationContext context: Context,
        pipActionManager: PipActionManager
    ): PipVideoManager = PipVideoManager(context, pipActionManager)

    @Provides
    @Singleton
    fun provideChromeCastSessionManagerProvider(
        @ApplicationContext context: Context
    ): ChromeCastSessionManagerProvider {
        // Any Throwable from getting the shared CastContext, errors included, is caught. The graph
        // still builds without Cast, and EmptyManager stands in.
        return try {
            ChromeCastSessionManagerProvider.ChromeCastSessionManager(
                CastContext.getSharedInstance(context).sessionManager
            )
        } catch (e: Throwable) {
            ChromeCastSessionManagerProvider.EmptyManager
        }
    }

    @Provides
    @Singleton
    fun provideChromeCastManager(
        chromeCastSessionManagerProvider: ChromeCastSessionManagerProvider,
        mediaRouteSelector: MediaRouteSelector,
        streamUrlResolver: StreamUrlResolver,
        schedulerProvider: CoreSchedulerProvider
    ): ChromeCastManager {
        // EmptyManager becomes a null session manager, so ChromeCastManager receives null in that
        // case. The when has no else branch, so a new provider subtype will not compile until it
        // is handled here.
        val manager = when (chromeCastSessionManagerProvider) {
            is ChromeCastSessionManagerProvider.ChromeCastSessionManager ->
                chromeCastSessionManagerProvider.sessionManager

            is ChromeCastSessionManagerProvider.EmptyManager -> null

        }
        return ChromeCastManager(manager, mediaRouteSelector, streamUrlResolver, schedulerProvider)
    }

    @Provides
    @Singleton
    fun provideMediaRouteSelector(): MediaRouteSelector {
        // Selects routes by the live video and remote playback control categories.
        return MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
    }
}
