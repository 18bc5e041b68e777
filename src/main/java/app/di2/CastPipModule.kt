/*
 * Builds Cast and picture-in-picture objects for Dagger injection. On the Cast side, the
 * CastContext lookup is first turned into a CastState, and the playback controller then reads the
 * session manager out of that state. A device where Cast can't start therefore still gets a
 * controller, just with a null session manager. On the picture-in-picture side, PipActionRegistry
 * feeds PipVideoManager, which in turn feeds PipStateTracker.
 */
package app.di2

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector
import cast.CastPlaybackController
import cast.CastState
import com.google.android.gms.cast.framework.CastContext
import dagger.Module
import dagger.Provides
import dagger.Reusable
import app.pip.PipActionRegistry
import app.pip.PipStateMapper
import app.pip.PipStateTracker
import app.pip.PipVideoManager
import app.remote2.DataSourceProvider
import app.net.source.SourceUrlFetcher

@Module
class CastPipModule {

    @Provides
    fun providePipController(
        pipVideoManager: PipVideoManager,
    ) = PipStateTracker(pipVideoManager)

    @Reusable
    @Provides
    fun provideChromeCastController(
        chromeCastSessionManagerProvider: CastState,
        mediaRouteSelector: MediaRouteSelector,
        streamUrlResolver: SourceUrlFetcher,
        schedulerProvider: DataSourceProvider,
    ): CastPlaybackController {
        // The when covers both CastState cases; Disconnected maps to a null sessionManager, which
        // the controller receives as is.
        val sessionManager = when (chromeCastSessionManagerProvider) {
            is CastState.Connected -> chromeCastSessionManagerProvider.sessionManager
            is CastState.Disconnected -> null
        }

        return CastPlaybackController(
            sessionManager = sessionManager,
            mediaRouteSelector = mediaRouteSelector,
            streamUrlResolver = streamUrlResolver,
            schedulerProvider = schedulerProvider
        )
    }

    @Reusable
    @Provides
    fun provideCastSessionManagerProvider(context: Context): CastState {
        // Any Throwable from the shared CastContext lookup becomes Disconnected, so building the
        // graph doesn't fail when Cast can't be set up; because the binding is @Reusable, a cached
        // state may be handed out again without a fresh lookup.
        return try {
            val sessionManager = CastContext.getSharedInstance(context).sessionManager
            CastState.Connected(sessionManager)
        } catch (e: Throwable) {
            CastState.Disconnected
        }
    }

    /**
     * Media route selector for live video and remote playback routes.
     */
    @Reusable
    @Provides
    fun provideMediaRouteSelector(): MediaRouteSelector {
        return MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.LIVE_VIDEO")
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
            .build()
    }

    @Reusable
    @Provides
    fun providePipActionManager() = PipActionRegistry()

    @Reusable
    @Provides
    fun providePipStateHolder() = PipStateMapper()

    @Reusable
    @Provides
    fun providePipVideoManager(
        context: Context,
        pipActionManager: PipActionRegistry
    ) = PipVideoManager(context, pipActionManager)
}
