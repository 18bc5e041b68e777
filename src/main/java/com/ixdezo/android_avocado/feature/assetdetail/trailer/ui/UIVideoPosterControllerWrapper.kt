/*
 * Adapts the trailer view and poster container to UIVideoPosterController and turns overlay clicks
 * into action events. Visibility setters map to shown-or-gone views, progress and mute go to the
 * view's uiOverlay, and the mute icon reads its state from MuteStateController. Clicks change no
 * state here. They are posted to a weakly held LiveData for an observer to act on.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import java.lang.ref.WeakReference
import timber.log.Timber

class UIVideoPosterControllerWrapper(
    private val autoPlayTrailerView: AutoPlayTrailerView,
    private val posterContainer: ViewGroup,
    private val muteStateController: MuteStateController,
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?
) : UIVideoPosterController, OnComponentClickListener {

    init {
        // Registered in the constructor, so clicks reach onComponentClick as soon as the wrapper
        // exists.
        autoPlayTrailerView.uiOverlay.setClickListener(this)
    }

    private fun postEvent(event: ActionEvent) {
        Timber.d("postEvent: $event")
        // postValue may be called from any thread. If the reference is null or its LiveData has
        // been collected, the event is dropped silently.
        eventLiveDataRef?.get()?.let { eventLiveData -> eventLiveData.postValue(event) }
    }

    override fun setProgress(progress: Float) {
        autoPlayTrailerView.uiOverlay.setOverlayProgress(progress)
    }

    override fun getOverlayController(): VideoOverlayController = autoPlayTrailerView.uiOverlay

    override fun setReplayVisible(isVisible: Boolean) {
        Timber.d("toggleReplayOverlay: $isVisible")
        autoPlayTrailerView.replayLayout.setVisibleOrGone(isVisible)
    }

    override fun onComponentClick(component: UIVideoComponent) {
        when (component) {
            // Mute posts the opposite of the current state, so muted true yields
            // ToggleMute(false). Components not matched here are ignored.
            UIVideoComponent.MUTE -> postEvent(AssetActionEvent.ToggleMute(!muteStateController.isMuted()))
            UIVideoComponent.FULLSCREEN -> postEvent(AssetActionEvent.ToggleTrailerFullScreen)
            UIVideoComponent.REPLAY -> postEvent(AssetActionEvent.ReplayTrailer)
            UIVideoComponent.BACK_BUTTON -> postEvent(AssetActionEvent.OnBackButtonClick)
            else -> {}
        }
    }

    override fun setTrailerOverlayVisible(isVisible: Boolean) {
        Timber.d("toggleTrailerOverlay: $isVisible")
        autoPlayTrailerView.uiOverlay.setOverlayVisible(isVisible)
    }

    override fun refreshMuteState() {
        autoPlayTrailerView.uiOverlay.setMuted(muteStateController.isMuted())
    }

    override fun setPosterVisible(visible: Boolean) {
        Timber.d("togglePoster: $visible")
        posterContainer.setVisibleOrGone(visible)
    }

    override fun setVideoViewVisible(visible: Boolean) {
        Timber.d("toggleVideoView: $visible")
        autoPlayTrailerView.playerView.setVisibleOrGone(visible)
        // Controller auto-show is switched off each time visibility is set.
        autoPlayTrailerView.playerView.setControllerAutoShow(false)
    }

    override fun setControlsVisible(visible: Boolean) {
    }

    override fun setKeepScreenOn(isOn: Boolean) {
        autoPlayTrailerView.setKeepScreenOn(isOn)
    }
}
