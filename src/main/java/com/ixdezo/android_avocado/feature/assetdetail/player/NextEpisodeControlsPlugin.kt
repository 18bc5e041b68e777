/*
 * Drives the next-episode overlay by posting hide and toggle actions on controlsState. Each media
 * source change hides the view, drops old subscriptions, re-enables the feature and subscribes to
 * the engine's state stream. The use case then checks each state against the current playable
 * model. The data provider must be set before states arrive, or no toggle is ever posted.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player

import player.action.PlayerAction
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailDataProvider
import tv.oneplusone.player.core.refactor.PlayerEngine
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ui.events.SingleLiveEvent
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.refactor.state.PlayerState

class NextEpisodeControlsPlugin(private val vodNextEpisodeViewUseCase: VodNextEpisodeViewUseCase) : Plugin {

    /**
     * Reset to true on every media source and track change, so disableNextEpisode lasts only until
     * one of those events.
     */
    private var nextEpisodeEnabled = true

    private var assetDetailDataProvider: AssetDetailDataProvider? = null

    val controlsState = SingleLiveEvent<PlayerAction>()

    /**
     * Replaced rather than cleared, since a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private var disposables = CompositeDisposable()

    override val priority: Int = 0

    override val name: String = "NextEpisodeControlsPlugin"

    private val type: PluginType = PluginType.VIDEO

    fun setAssetDetailDataProvider(assetDetailDataProvider: AssetDetailDataProvider) {
        this.assetDetailDataProvider = assetDetailDataProvider
    }

    fun disableNextEpisode() {
        nextEpisodeEnabled = false
    }

    fun clearAssetDetailDataProvider() {
        assetDetailDataProvider = null
    }

    override fun onPlayerInit(playerEngine: PlayerEngine) {
        controlsState.postValue(PlayerAction.HideNextEpisodeView)
        resetDisposables()
    }

    override fun onMediaSourceChanged(
        playerEngine: PlayerEngine,
        mediaSource: MediaSource,
    ) {
        controlsState.postValue(PlayerAction.HideNextEpisodeView)
        resetDisposables()
        nextEpisodeEnabled = true
        // A new subscription is made only here, so after a pause has dropped the previous one,
        // states are handled again only from the next media source change.
        playerEngine.stateDispatcher.stateSubject.subscribe(
            ::handlePlayerState,
        ).addTo(disposables)
    }

    override fun onTracksChanged(
        playerEngine: PlayerEngine,
        tracks: Tracks,
    ) {
        controlsState.postValue(PlayerAction.HideNextEpisodeView)
        nextEpisodeEnabled = true
    }

    private fun handlePlayerState(state: PlayerState) {
        // Pausing hides the view and drops the subscription, so later states go unhandled until
        // the next onPreparedToPlay. The check below does not run for this pause state.
        if (state is PlayerState.Pause) {
            controlsState.postValue(PlayerAction.HideNextEpisodeView)
            resetDisposables()
            return
        }
        val playbackData = assetDetailDataProvider?.playableModel
        // Every state emission that passes this check posts another toggle action, so playback
        // past the threshold keeps posting it until a pause.
        if (nextEpisodeEnabled &&
            playbackData != null &&
            vodNextEpisodeViewUseCase.shouldShowNextEpisode(state.lastPositionSec, playbackData)
        ) {
            controlsState.postValue(PlayerAction.ToggleNextEpisodeView(10000L))
        }
    }

    private fun resetDisposables() {
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
