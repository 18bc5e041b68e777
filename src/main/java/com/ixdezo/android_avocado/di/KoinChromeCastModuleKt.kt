/*
 * Koin module that wires Cast playback and picture-in-picture. A factory probes CastContext and
 * wraps the outcome in a SessionResult. The CastPlayerDependencies singleton resolves that result
 * once, on first use, and passes either its session manager or null along with three other
 * resolved values.
 */
package com.ixdezo.android_avocado.di

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import cast.CastPlayerDependencies
import cast.SessionResult
import com.google.android.gms.cast.framework.CastContext
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pip.PipController

val playerModule = module {
    single {
        val sessionResult = get<SessionResult>()
        // Unavailable maps to a null session manager, so CastPlayerDependencies is still created
        // when Cast cannot start.
        val sessionManager = when (sessionResult) {
            is SessionResult.Available -> sessionResult.sessionManager
            is SessionResult.Unavailable -> null
        }
        CastPlayerDependencies(
            sessionManager, get(), get(), get()
        )
    }
    // Because this is a factory, each injection builds a new selector covering live video and
    // remote playback routes.
    factory {
        MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
    }
    factory {
        try {
            val session = CastContext.getSharedInstance(androidContext())
            SessionResult.Available(session.sessionManager)
        } catch (e: Throwable) {
            // Cast is not available on this device
            SessionResult.Unavailable
        }
    }
    single { PipVideoManager(androidContext()) }
    single { PipController(get()) }
}
