package com.ixdezo.android_avocado.feature.assetdetail.player.skipintro

import androidx.media3.exoplayer.source.MediaSource
import app.asset2.AssetActions
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailView
import app.player3.PlayerHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.player.plugin.PlayerPlugin
import tv.oneplusone.player.core.refactor.state.PlayerState

/**
 * Publishes skip-intro visibility as a StateFlow, starting at None.
 */
class SkipIntroControlsPlugin : PlayerPlugin {

    private val mutableState: MutableStateFlow<SkipIntroState> = MutableStateFlow(SkipIntroState.None)
    val stateFlow = mutableState.asStateFlow()

    private var assetDetailDataProvider: AssetDetailView? = null
    private var viewModelScope: CoroutineScope? = null

    override val priority: Int
        get() = 0

    override val name: String
        get() = "SkipIntroControlsPlugin"

    fun attach(
        assetDetailDataProvider: AssetDetailView,
        viewModelScope: CoroutineScope,
    ) {
        this.assetDetailDataProvider = assetDetailDataProvider
        this.viewModelScope = viewModelScope
    }

    fun detach() {
        assetDetailDataProvider = null
        viewModelScope = null
    }

    override fun onPreparedToPlay(
        playerEngine: PlayerHost,
        mediaSource: MediaSource,
    ) {
        // Nothing is collected unless attach supplied a scope. The collection ends only when that
        // scope is cancelled.
        viewModelScope?.launch {
            playerEngine.controller.observeState().asFlow().collect { state ->
                handlePlayerState(state)
            }
        }
    }

    /**
     * Intro end converted to milliseconds, e.g. 90 becomes 90000. Returns 0 when no data is
     * attached.
     */
    fun getSkipIntroDurationMs(): Long {
        val playbackData = assetDetailDataProvider?.detailState
        return playbackData?.playableItem()?.let { (it.introEndSec * 1000).toLong() } ?: 0
    }

    /**
     * Requires a positive intro end shorter than the item's duration, with position still before
     * it.
     */
    fun isInSkipIntroWindow(
        position: Int,
        playbackData: AssetActions?,
    ): Boolean {
        val playableItem = playbackData?.playableItem() ?: return false
        val introEnd = playableItem.introEndSec
        return introEnd > 0 && introEnd < playableItem.durationSec && position < introEnd
    }

    private fun handlePlayerState(state: PlayerState) {
        // Only PlayerPlayingEvent re-evaluates, so after a pause the view stays hidden until
        // playback resumes.
        if (state is PlayerState.PauseAction) {
            mutableState.value = SkipIntroState.HideSkipIntroView
        }
        val playbackData = assetDetailDataProvider?.detailState
        when (state) {
            is PlayerState.PlayerPlayingEvent -> {
                if (isInSkipIntroWindow(
                        position = state.currentPosition(),
                        playbackData = playbackData,
                    )
                ) {
                    mutableState.value = SkipIntroState.ShowSkipIntroView
                } else {
                    // StateFlow skips equal values, so repeated hides on each playing state emit
                    // nothing new.
                    mutableState.value = SkipIntroState.HideSkipIntroView
                }
            }
            else -> {}
        }
    }
}
