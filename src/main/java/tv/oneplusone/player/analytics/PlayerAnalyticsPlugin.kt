/*
 * Hooks analytics into the player engine's lifecycle. Attaching an ExoPlayer hands it to
 * PlayerAnalyticsManager and subscribes to engine states. Detaching releases the player and drops
 * those subscriptions. A Stop state detaches the player from the manager. Media source changes and
 * player release copy the engine's current video source URL into the metadata provider.
 */
package tv.oneplusone.player.analytics

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.state.PlayerState

class PlayerAnalyticsPlugin(
    private val playerAnalyticsManager: PlayerAnalyticsManager,
    private val playerAnalyticsMetadataProvider: PlayerAnalyticsMetadataProvider
) : Plugin {
    override val name: String
        get() = "PlayerAnalyticsPlugin"

    override val priority: Int
        get() = 0

    /**
     * Only ever holds a Stop state, and it is kept across detach, so a new session's Stop is
     * compared with the previous session's.
     */
    private var lastState: PlayerState? = null

    private var disposables = CompositeDisposable()
    /**
     * The composite is replaced because a disposed CompositeDisposable also disposes anything
     * added to it later.
     */
    private fun resetDisposables() {
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    private fun handlePlayerState(state: PlayerState) {
        log("handlePlayerState: $state")
        // A Stop equal to the last one handled is ignored, even if other states came in between.
        if (state is PlayerState.Stop && state != lastState) {
            lastState = state
            playerAnalyticsManager.detachPlayer()
        }
    }

    override fun onExoPlayerAttach(exoPlayer: ExoPlayer, playerEngine: PlayerEngine) {
        log("onPlayerInitialized")
        playerAnalyticsManager.attachPlayer(exoPlayer)
        // Each attach adds one more subscription, and they build up until onExoPlayerDetach clears
        // them.
        playerEngine.stateDispatcher.stateSubject.subscribe {
            handlePlayerState(it)
        }.addTo(disposables)
    }

    override fun onExoPlayerDetach(exoPlayer: ExoPlayer) {
        log("onPlayerDestroyed")
        playerAnalyticsManager.releasePlayer(exoPlayer)
        resetDisposables()
    }

    override fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        log("onPreparedToPlay")
        // Nothing is updated while playableInfo is null.
        playerEngine.playableInfo?.let {
            playerAnalyticsMetadataProvider.updateSourceMetadata {
                apply {
                    videoUrl = it.videoSourceUrl
                }
            }
        }
    }

    override fun onPlayerRelease(playerEngine: PlayerEngine) {
        Timber.d("onPlayableInfoUpdate: ${playerEngine.playableInfo}")
        // Nothing is updated while playableInfo is null; otherwise its videoSourceUrl becomes
        // the current source's video URL.
        playerEngine.playableInfo?.let {
            playerAnalyticsMetadataProvider.updateSourceMetadata {
                apply {
                    videoUrl = it.videoSourceUrl
                }
            }
        }
    }

}
