/*
 * Runs an Epoxy row that pairs a carousel of posters from a paged list with one trailer player,
 * playing the list's LivePreview items one after another and wrapping to the start. The callback
 * that bind passes to pagedList picks the first LivePreview when none is current and submits every
 * list to the controller. The player's ended and error callbacks advance to the next item.
 * Playback depends on two shared values, the Epoxy visibility flag and VideoViewState, so a
 * trailer loaded while the row is hidden waits in StateReady. Lifecycle callbacks and unbind
 * release the player but keep resumePosition, so a later bind or onResume can rebuild it and seek
 * back.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setHtmlText
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

@EpoxyModelClass
abstract class TrailersContentGroupModel : EpoxyModelWithHolder<TrailersContentGroupModel.ViewHolder>(),
    DefaultLifecycleObserver, Player.Listener {

    /**
     * Records what the model last asked of the player, not the player's own state: StateReady
     * means a trailer was loaded while hidden, and StateStopped means the row was unbound while
     * paused, so its position must be restored.
     */
    sealed class VideoViewState {
        object StateIdle : VideoViewState()
        object StatePlayed : VideoViewState()
        object StatePaused : VideoViewState()
        object StateStopped : VideoViewState()
        object StateReady : VideoViewState()
    }

    lateinit var controller: AbstractTrailersContentGroupPosterController
    lateinit var pagedList: LiveData<PagedList<IxveTix>>
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Preview whose trailer is loaded; null until the first non-empty list arrives, and reset by
     * unbind unless playback was paused.
     */
    private var currentPreview: LivePreview? = null

    private var player: ExoPlayer? = null

    private var visible: Boolean = false
    /**
     * Saved by onStop and by unbind in the paused case, then used by seekTo after the player is
     * rebuilt; reset to 0 when advancing.
     */
    private var resumePosition = 0L
    private var currentIndex = 0
    private var playbackState: VideoViewState = VideoViewState.StateIdle
    /**
     * Starts muted and survives player releases, so updateMuteState can reapply it to each new
     * player.
     */
    private var muted: Boolean = true
    /**
     * First preview in the current run of failures; any trailer reaching STATE_READY clears it.
     */
    private var firstFailedPreview: LivePreview? = null

    /**
     * Assigned in bind; reading it before the first bind throws.
     */
    private var holder by Delegates.notNull<ViewHolder>()

    /**
     * The listener is set again on each call because the holder may be a new one after rebinding.
     */
    private fun updateMuteState() {
        holder.btnMute.isSelected = muted
        if (muted) {
            player?.h(0f)
        } else {
            player?.h(1f)
        }

        holder.btnMute.setOnClickListener { onMuteClicked(it) }
    }

    /**
     * The button's selected flag is the toggle source, where selected means muted, so a click
     * flips both the flag and muted and then passes 1f or 0f to h.
     */
    private fun onMuteClicked(view: View) {
        if (view.isSelected) {
            view.isSelected = false
            muted = false
            player?.h(1f)
        } else {
            view.isSelected = true
            muted = true
            player?.h(0f)
        }
    }

    /**
     * A player is built only when none exists, so it is built again only after releasePlayer. The
     * call to b0 with this model runs every time, even for an existing player.
     */
    private fun startPlayer() {
        if (player == null) {
            player = ExoPlayer.Builder(holder.playerView.context).k()
            holder.playerView.setPlayer(player)
        }
        updateMuteState()
        player!!.b0(this)
    }

    private fun pausePlayback() {
        playbackState = VideoViewState.StatePaused
        player?.s(false)
        player?.B()
    }

    private fun startIfVisible() {
        if (visible) {
            start()
        } else {
            playbackState = VideoViewState.StateReady
        }
    }

    /**
     * Finds currentPlayed in the list given by pagedList.f(); when that list is null nothing
     * changes and the finished trailer stays loaded.
     */
    private fun advanceToNextPreview(currentPlayed: LivePreview) {
        pagedList.f()?.let { data ->
            val previewIndex = data.indexOf(currentPlayed)
            // Wraps to the start after the last item. With 5 items and the current one at index 4,
            // lastIndex 4 is not greater than 4, so index 0 plays next. If the current preview is
            // no longer in the list, indexOf gives -1 and index 0 also plays. An item that is not
            // a LivePreview leaves no preview selected.
            currentPreview = if (data.lastIndex > previewIndex) {
                currentIndex = previewIndex + 1
                data[currentIndex] as? LivePreview
            } else {
                currentIndex = 0
                data[0] as? LivePreview
            }

            // The new trailer must start from 0, so any position saved for the old one is dropped.
            currentPreview?.let {
                resumePosition = 0
                bindPreviewText(it)
                scrollToCurrentPosition()
                loadTrailer(it.trailerUrl)
                startIfVisible()
            }
        }
    }

    private fun start() {
        player?.s(true)
        player?.B()
        playbackState = VideoViewState.StatePlayed
    }

    /**
     * A null url becomes an empty string, so a MediaItem is still built. player!! throws without a
     * player; every caller either creates one first or runs inside a player callback.
     */
    private fun loadTrailer(trailerUrl: String?) {
        val mediaItem = MediaItem.e(trailerUrl.orEmpty())
        player!!.M(mediaItem)
        player!!.L()
    }

    /**
     * Clearing the field makes the next startPlayer build a fresh player and attach it to the
     * view.
     */
    private fun releasePlayer() {
        player?.apply {
            stop()
            k()
            c()
            player = null
        }
    }

    /**
     * After seeking, a hidden row only moves to StateReady; a visible one starts.
     */
    private fun seekTo(progressPosition: Long) {
        player?.q0(progressPosition)
        startIfVisible()
    }

    /**
     * The scroll is posted to the carousel to run 300 ms later instead of at once.
     */
    private fun scheduleCarouselScroll(position: Int) {
        holder.carousel.postDelayed({
            scrollCarouselTo(position)
        }, 300)
    }

    private fun scrollCarouselTo(i: Int) {
        holder.carousel.H1(i)
    }

    private fun scrollToCurrentPosition() {
        scheduleCarouselScroll(currentIndex)
    }

    /**
     * Detaches from the list and the lifecycle before deciding what to keep. A paused row keeps
     * its preview and position as StateStopped so the next bind resumes it; any other state
     * forgets the preview, so bind restarts from the list's first item.
     */
    override fun unbind(holder: ViewHolder) {
        pagedList.p(lifecycleOwner)
        lifecycleOwner.lifecycle.removeObserver(this)
        holder.carousel.S1()

        if (playbackState != VideoViewState.StatePaused) {
            playbackState = VideoViewState.StateIdle
            currentPreview = null
        } else {
            resumePosition = player?.getCurrentPosition() ?: 0
            playbackState = VideoViewState.StateStopped
        }

        releasePlayer()
        super.unbind(holder)
    }

    /**
     * The list callback can run many times, while currentPreview is null or after a stop and
     * restore, because unbind removes it.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        this.holder = holder

        holder.carousel.setController(controller)
        pagedList.j(lifecycleOwner) { data ->
            if (!data.isEmpty()) {
                if (currentPreview == null) {
                    // A first item that is not a LivePreview selects nothing; the list is still
                    // submitted below.
                    (pagedList.f()?.get(0) as? LivePreview)?.let {
                        currentPreview = it
                        controller.setSelectedPosterId(it.uuid)
                        bindAndPlayPreview(it)
                    }
                } else if (playbackState == VideoViewState.StateStopped) {
                    // Only a stopped row is replayed; a row with a current preview in any other
                    // state just gets the new list.
                    bindAndPlayPreview(currentPreview!!)
                }
            }
            controller.submitList(data)
        }
        lifecycleOwner.lifecycle.a(this)
    }

    /**
     * A preview without a trailerUrl only gets its text; no player is started for it.
     */
    private fun bindAndPlayPreview(livePreview: LivePreview) {
        bindPreviewText(livePreview)
        livePreview.trailerUrl?.let {
            scrollToCurrentPosition()
            startPlayer()

            if (playbackState == VideoViewState.StateStopped) {
                loadTrailer(it)
                seekTo(resumePosition)
            } else {
                loadTrailer(it)
                startIfVisible()
            }
        }
    }

    private fun bindPreviewText(livePreview: LivePreview) {
        val holder = this.holder

        holder.tvName.text = livePreview.title

        livePreview.description?.let {
            holder.tvDescription.setHtmlText(it)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            ExoPlayer.STATE_READY -> {
                firstFailedPreview = null
                controller.setMediaPlayer(WeakReference(player!!))
                // 10000 is used only if the player is gone by this point.
                controller.setTrailerDuration(player?.duration ?: 10000)
                controller.setSelectedPosterId(currentPreview?.uuid.orEmpty())
                controller.requestForcedModelBuild()
            }
            ExoPlayer.STATE_ENDED -> {
                currentPreview?.also { advanceToNextPreview(it) }
            }
        }
    }

    /**
     * A failing trailer is skipped in the same way as one that ends, until every trailer in a
     * row has failed.
     */
    override fun onPlayerError(error: PlaybackException) {
        // With A, B and C all failing: A sets firstFailedPreview and moves to B, B moves to C, C
        // moves back to A, and A's second failure matches and returns, leaving playback on A.
        if (firstFailedPreview == null) {
            firstFailedPreview = currentPreview
        } else if (firstFailedPreview == currentPreview) {
            return
        }
        currentPreview?.also { advanceToNextPreview(it) }
    }

    /**
     * After onStop the player is null, so it is rebuilt, the current trailer is loaded again and
     * the saved position restored; an existing player is only restarted if the row is visible.
     */
    override fun onResume(owner: LifecycleOwner) {
        currentPreview?.also {
            if (player == null) {
                startPlayer()
                loadTrailer(it.trailerUrl)
                seekTo(resumePosition)
            } else {
                startIfVisible()
            }
        }
    }

    /**
     * The position is saved before release because releasing clears the player it is read from.
     */
    override fun onStop(owner: LifecycleOwner) {
        resumePosition = player?.getCurrentPosition() ?: 0
        releasePlayer()
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Epoxy visibility states: 0 is visible, 1 is invisible
        when (visibilityState) {
            0 -> {
                visible = true
                when (playbackState) {
                    // Idle means nothing is loaded for this row yet, so it loads currentPreview's
                    // trailer; with no current preview the url passed is null.
                    VideoViewState.StateIdle -> {
                        startPlayer()
                        loadTrailer(currentPreview?.trailerUrl)
                        start()
                    }
                    VideoViewState.StateReady, VideoViewState.StatePaused -> {
                        start()
                    }
                    else -> {}
                }
            }
            1 -> {
                visible = false
                // Only a playing row is paused; Ready, Stopped or Idle rows keep their state.
                if (playbackState == VideoViewState.StatePlayed) {
                    pausePlayback()
                }
            }
        }
    }

    /**
     * Views of the row layout; the carousel shows the posters that the controller builds.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val carousel by bind<AvocadedEpoxyCorousel>(R.id.rvChannelList)
        val tvName by bind<TextView>(R.id.tvChannelName)
        val tvDescription by bind<TextView>(R.id.tvChannelDescription)
        val playerView by bind<PlayerView>(R.id.vvTrailer)
        val btnMute by bind<ImageButton>(R.id.btnMute)
    }
}
