/*
 * Runs an auto-playing trailer on a PlayerView and manages the overlay drawn over it, with mute
 * button, title and progress bar. addTrailers stores trailers and prepares the overlay.
 * playTrailer then takes the first trailer, notifies the TrailerListener, subscribes to the player
 * controller's state and posts an OpenItem event through a weakly held listener. A Playing state
 * starts a repeating progress update, an Idle state stops it, and resetState restores the player
 * view and cancels every subscription. Mute changes go out as events, and the button shows
 * whatever state the MuteStateController reports back.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer

import action.AssetAction
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.x_2
import com.google.android.exoplayer2.ui.PlayerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.player.ExoPlayerController
import com.ixdezo.android_avocado.widget.MovieProgressView
import content.Trailer
import event.Event
import app.ui.ext.setVisible
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import playback.MuteStateController
import playback.TrailerListener
import tx.n_2
import wx.a_2
import wx.b_2

class AutoPlayTrailerController(
    private val playerView: PlayerView,
    private val muteStateController: MuteStateController,
    private val trailerOverlayView: View,
    private val listenerRef: WeakReference<x_2<Event>>?,
    private val playerController: ExoPlayerController
) {
    
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    
    private var disposables: a_2 = a_2()
    /**
     * Holds the current progress-update subscription, kept apart from disposables so it can be
     * restarted on its own.
     */
    private var progressDisposable: b_2? = null
    
    private var trailerListener: TrailerListener? = null
    
    private val muteButton: ImageView = trailerOverlayView.findViewById(R.id.trailer_mute)
    private val trailerTitle: TextView = trailerOverlayView.findViewById(R.id.trailer_title)
    private val progressView: MovieProgressView = trailerOverlayView.findViewById(R.id.trailer_progress)
    
    /**
     * Appended to by addTrailers and never cleared here; only the first entry is ever played.
     */
    private val trailers = mutableListOf<Trailer>()
    
    init {
        muteButton.setOnClickListener {
            // Posts the opposite of the button's current state and does not toggle the button. The
            // button changes only when the mute-state listener below or preparePlayer sets it.
            postEvent(AssetAction.MuteToggle(!muteButton.isSelected))
        }
        
        muteStateController.addOnMuteChangedListener { selected ->
            setMuteSelected(selected)
        }
    }
    
    private fun setMuteSelected(selected: Boolean) {
        muteButton.isSelected = selected
    }
    
    private fun updateProgress() {
        // Nothing is updated while no player is attached.
        val player = playerView.player ?: return
        
        // Scaled to 0–100: a currentPosition of 15000 with O() returning 60000 gives 25.
        val progress = 100 * (player.currentPosition.toFloat() / player.O())
        progressView.setProgress(progress)
    }
    
    private fun handlePlayerState(state: ExoPlayerController.State) {
        s00.a_2.a.a("handlePlayerState: $state")
        // Only Playing and Idle act. Any other state leaves the progress update as it was.
        when(state) {
            is ExoPlayerController.State.Playing -> startUpdateProgress()
            is ExoPlayerController.State.Idle -> stopUpdateProgress()
        }
    }
    
    private fun notifyTrailerSelected(trailerUrl: String) {
        trailerListener?.onTrailerSelected(trailerUrl)
    }
    
    private fun postEvent(event: Event) {
        // If no listener was given or it has been collected, the event is silently dropped.
        listenerRef?.get()?.n(event)
    }
    
    private fun preparePlayer() {
        // Syncs the button with the current mute state, since the listener only reports later
        // changes.
        setMuteSelected(muteStateController.isMuted())
        trailerOverlayView.visibility = View.VISIBLE
        playerView.apply {
            s00.a_2.a.a("prepare: ${this@AutoPlayTrailerController}")
            s00.a_2.a.a("prepare: $playerView")
            controllerAutoShow = false
            // The overlay is shown only while the player controls are hidden.
            setControllerVisibilityListener { visibility ->
                val isVisible = visibility == View.VISIBLE
                trailerOverlayView.visibility = if (!isVisible) View.VISIBLE else View.GONE
            }
        }
    }
    
    private fun startUpdateProgress() {
        // The previous subscription is disposed first, so repeated Playing states don't leave two
        // updaters running.
        progressDisposable?.dispose()
        progressDisposable = n_2.K(50, TimeUnit.MILLISECONDS)
            .O(vx.a_2.a())
            .X {
                updateProgress()
            }
    }
    
    private fun stopUpdateProgress() {
        progressDisposable?.dispose()
    }
    
    private fun subscribeToPlayerState() {
        s00.a_2.a.a("subscribeToPlayerState: $playerController")
        // Each call adds another subscription to disposables; only resetState disposes them.
        val disposable = playerController.getStateSubject()
            .b0(ry.a_2.c())
            .O(vx.a_2.a())
            .m {
                s00.a_2.a.a("subscribeToPlayerState: dispose")
            }
            .X { state ->
                handlePlayerState(state)
            }
        qy.a_2.a(disposable, disposables)
    }
    
    fun playTrailer() {
        // Throws NoSuchElementException if addTrailers has not supplied at least one trailer.
        val trailer = trailers.first()
        val playerParams = AssetAction.OpenItem(
            trailer.url,
            null,
            AssetAuxInfo.DataType.TRAILERS
        )
        notifyTrailerSelected(trailer.url)
        // Subscribing before the post means the subscription already exists when the OpenItem
        // event is handled.
        subscribeToPlayerState()
        postEvent(playerParams)
    }
    
    fun resetState() {
        s00.a_2.a.a("resetState: $this $playerView")
        playerView.apply {
            // Undoes what preparePlayer set, so the player view behaves normally when it is reused
            // for other content.
            controllerAutoShow = true
            setControllerVisibilityListener(null)
        }
        trailerOverlayView.visibility = View.GONE
        progressDisposable?.dispose()
        disposables.dispose()
        // After disposal a fresh instance takes its place, ready for the next playTrailer.
        disposables = a_2()
    }
    
    fun setTrailerListener(listener: TrailerListener) {
        trailerListener = listener
    }
    
    fun setTitle(title: String) {
        trailerTitle.setVisible(true)
        trailerTitle.text = title
    }
    
    fun addTrailers(trailers: List<Trailer>) {
        this.trailers.addAll(trailers)
        // Runs on every call, so the overlay is shown again even if trailers were added before.
        preparePlayer()
    }
}
