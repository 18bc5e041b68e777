/*
 * Base view model for a video player that keeps the playback session id in a shared store, logs
 * chosen video settings, and reports brightness and volume changes to analytics. Brightness and
 * volume each live in a state flow that the init block merges and collects for the view model's
 * lifetime. Subclasses supply the analytics asset by overriding getVideoSettings, and while it
 * returns null, brightness and volume changes are dropped.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import androidx.lifecycle.viewModelScope
import audio.AudioTrackSelector
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import ui.events.SingleLiveEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import playback.PlaybackListener
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.ui.mobile.settings.AspectRatioCodesMapper
import tv.oneplusone.player.ui.mobile.settings.data.VideoSettingData
import analytics.AnalyticsAsset
import analytics.VideoSettingEventData

abstract class BaseVideoPlayerViewModel(
    protected val sessionStore: PlaybackSessionStore,
    protected val analytics: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder), AudioTrackSelector {

    /**
     * These start as null so nothing is reported before the first change, and a state flow skips a
     * value equal to its current one, so setting the same percentage again logs nothing.
     */
    private val brightnessFlow = MutableStateFlow<Int?>(null)
    private val volumeFlow = MutableStateFlow<Int?>(null)

    private var playbackListener: PlaybackListener? = null

    val events = SingleLiveEvent<Unit>()

    init {
        // Reports brightness and volume changes to analytics once a value has been set
        viewModelScope.launch {
            // Each value is paired with its kind so one collector can handle both streams, and the
            // null starting values are filtered out, which makes the later non-null assertion
            // hold.
            merge(brightnessFlow.map { it to ValueType.Brightness }, volumeFlow.map { it to ValueType.Volume })
                .filter { it.first != null }
                .map { it.first!! to it.second }
                .collect(SettingsCollector())
        }
    }

    fun updateSessionId(sessionId: String?) {
        // A null id is stored as an empty string.
        sessionStore.setSessionId(sessionId.orEmpty())
    }

    open fun getVideoSettings(): AnalyticsAsset? = null

    override fun getSessionId(): String = sessionStore.getSessionId()

    open fun onBrightnessChanged(brightness: Float, shouldUpdate: Boolean) {
        if (shouldUpdate) {
            // The value is scaled to a whole percentage, so 0.457 becomes 45 because toInt
            // truncates, and nothing is recorded when shouldUpdate is false.
            brightnessFlow.value = (brightness * 100).toInt()
        }
    }

    open fun reportVideoSettings(videoSettingData: VideoSettingData) {
        analytics.logVideoSettings(videoSettingData.toSettingsModel())
    }

    open fun onVolumeChanged(volume: Float, shouldUpdate: Boolean) {
        if (shouldUpdate) {
            volumeFlow.value = (volume * 100).toInt()
        }
    }

    fun setPlaybackListener(listener: PlaybackListener?) {
        this.playbackListener = listener
    }

    private inner class SettingsCollector : FlowCollector<Pair<Int, ValueType>> {
        override suspend fun emit(value: Pair<Int, ValueType>) {
            handleSettingChange(value)
        }

        private fun handleSettingChange(pair: Pair<Int, ValueType>) {
            val valueInt = pair.first
            val valueType = pair.second

            // The asset is read on each emission, so a change made while it is null is lost rather
            // than retried.
            val asset = getVideoSettings()
            if (asset != null) {
                when (valueType) {
                    ValueType.Brightness -> analytics.logAssetIndex(valueInt, asset)
                    ValueType.Volume -> analytics.logAssetPosition(valueInt, asset)
                }
            }
        }
    }

    /**
     * The asset is looked up at report time, the speed is sent in its string form and the aspect
     * ratio is mapped to a resize mode name.
     */
    private fun VideoSettingData.toSettingsModel(): VideoSettingEventData {
        val analyticsAsset = getVideoSettings()

        return VideoSettingEventData(
            analyticsAsset = analyticsAsset,
            videoQuality = videoQuality,
            playbackSpeed = playbackSpeed.toString(),
            audioTrack = audioTrack,
            subtitles = subtitles,
            aspectRatio = AspectRatioCodesMapper.toResizeModeName(aspectRatio),
            isAnySettingChanged = isAnySettingChanged
        )
    }
}
