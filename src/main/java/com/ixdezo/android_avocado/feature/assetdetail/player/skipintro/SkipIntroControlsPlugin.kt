/*
 * Tracks whether the skip intro button should be visible and exposes this as a StateFlow that
 * starts at None. attach supplies the data provider and the scope. Each later media source change
 * launches a collection of the engine's player states in that scope, where Playing states show or
 * hide the view by position and Pause hides it. Without attach first, viewModelScope is null and
 * nothing is collected.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player.skipintro

import com.google.android.exoplayer2.source.MediaSource
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailDataProvider
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableModel
import tv.oneplusone.player.core.refactor.PlayerEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.state.PlayerState

class SkipIntroControlsPlugin : Plugin {

    private val mutableState: MutableStateFlow<SkipIntroState> = MutableStateFlow(SkipIntroState.None)
    val stateFlow = mutableState.asStateFlow()

    private var assetDetailDataProvider: AssetDetailDataProvider? = null
    private var viewModelScope: CoroutineScope? = null

    override val priority: Int
        get() = 0

    override val name: String
        get() = "SkipIntroControlsPlugin"

    fun attach(
        assetDetailDataProvider: AssetDetailDataProvider,
        viewModelScope: CoroutineScope,
    ) {
        this.assetDetailDataProvider = assetDetailDataProvider
        this.viewModelScope = viewModelScope
    }

    fun detach() {
        // Clearing these does not cancel running collections; later Playing states then find no
        // playable model and hide the view.
        assetDetailDataProvider = null
        viewModelScope = null
    }

    override fun onMediaSourceChanged(
        playerEngine: PlayerEngine,
        mediaSource: MediaSource,
    ) {
        viewModelScope?.launch {
            playerEngine.stateDispatcher.stateSubject.asFlow().collect { state ->
                handlePlayerState(state)
            }
        }
    }

    fun getSkipIntroDurationMs(): Long {
        val playbackData = assetDetailDataProvider?.playableModel
        // Converts the current item's intro end to milliseconds, so 85 seconds gives 85000; with
        // no provider, model or current item it returns 0.
        return playbackData?.getCurrentItem()?.let { (it.introEndSec * 1000).toLong() } ?: 0
    }

    fun isInSkipIntroWindow(
        position: Int,
        playbackData: PlayableModel?,
    ): Boolean {
        val playableItem = playbackData?.getCurrentItem() ?: return false
        val introEnd = playableItem.introEndSec
        // The window needs a positive intro end shorter than the item: intro end 90 and duration
        // 1500 show at position 30 but not at 90.
        return introEnd > 0 && introEnd < playableItem.durationSec && position < introEnd
    }

    private fun handlePlayerState(state: PlayerState) {
        // Only Playing re-evaluates, so after a pause the view stays hidden until
        // playback resumes.
        if (state is PlayerState.Pause) {
            mutableState.value = SkipIntroState.HideSkipIntroView
        }
        val playbackData = assetDetailDataProvider?.playableModel
        when (state) {
            is PlayerState.Playing -> {
                if (isInSkipIntroWindow(
                        position = state.lastPositionSec,
                        playbackData = playbackData,
                    )
                ) {
                    mutableState.value = SkipIntroState.ShowSkipIntroView
                } else {
                    mutableState.value = SkipIntroState.HideSkipIntroView
                }
            }
            else -> {}
        }
    }
}
