/*
 * Plays trailers inline in an Epoxy row. On bind it observes a paged list, hands each emission to
 * the carousel controller and selects the first LivePreview to play. An ExoPlayer is built lazily,
 * fed the selected trailer URL, and moves on to the next item when a trailer ends or fails,
 * wrapping to the start. Playback follows both the host lifecycle and the row's visibility through
 * bindWithPosition. The private PlaybackState records whether a start must wait for visibility
 * (Pending) or resume at a saved position after a rebind (Suspended).
 */
package app.content.epoxy

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import app.ui.ext.setHtmlText
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

abstract class TrailerPosterModel : EpoxyModelWithHolder<TrailerPosterModel.ViewHolder>(), DefaultLifecycleObserver, Player.Listener {

    /**
     * Receives the list, the selected id, a weak player reference and the duration; it must be set
     * before bind, which passes it to the carousel.
     */
    lateinit var controller: AbstractTrailersContentGroupPosterController

    lateinit var pagedList: LiveData<PagedList<IxveTix>>

    /**
     * Scopes both the list observer and this model's own lifecycle callbacks; both are removed in
     * unbindHolder.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Null means nothing is selected: onResume then does nothing, and the next list emission picks
     * the first item.
     */
    private var currentPreview: LivePreview? = null
    /**
     * Set only by bindWithPosition; startIfAttached plays only when true and otherwise records
     * Pending.
     */
    private var attached: Boolean = false
    /**
     * Milliseconds captured in onStop and in unbindHolder while paused; reset to 0 whenever the
     * next preview is chosen.
     */
    private var savedPosition: Long = 0L
    /**
     * Changed only by playNextPreview, so bindPreview scrolls to the last index reached there.
     */
    private var previewIndex: Int = 0
    /**
     * Null before the first initPlayer and after releasePlayer; the calls that use !! rely on
     * initPlayer having run.
     */
    private var player: ExoPlayer? = null
    /**
     * Reading this before bind throws IllegalStateException, so every view-touching method needs a
     * bound holder.
     */
    private var holder: ViewHolder by Delegates.notNull()
    /**
     * Starts true, so the first trailer is silent; it outlives player rebuilds because
     * bindMuteButton applies it again.
     */
    private var muted: Boolean = true
    private var playbackState: PlaybackState = PlaybackState.Idle
    private var firstFailedPreview: LivePreview? = null

    // Suspended: the model was detached while paused; the position is restored on the next bind.
    sealed class PlaybackState {
        /**
         * Nothing is prepared; becoming visible builds the player and plays the current preview.
         */
        object Idle : PlaybackState()
        object Playing : PlaybackState()
        object Paused : PlaybackState()
        object Suspended : PlaybackState()
        /**
         * A start was requested while the row was not visible; becoming visible carries it out.
         */
        object Pending : PlaybackState()
    }

    class ViewHolder : BaseEpoxyHolder() {
        val carousel: AvocadedEpoxyCorousel by bind(R.id.rvGroup)

        val tvName: TextView by bind(R.id.content_group_view_tv_name)

        val tvDescription: TextView by bind(R.id.content_group_view_tv_description)

        val playerView: PlayerView by bind(R.id.tpvTrailer)

        val btnMute: ImageButton by bind(R.id.btn_mute)
    }

    /**
     * The selection is made before submitList, so the carousel receives the list after
     * selectedPosterId is set.
     */
    private fun onPagedListChanged(list: PagedList<IxveTix>) {
        // An empty emission leaves the selection and the player untouched.
        if (list.isNotEmpty()) {
            // A selected trailer is reloaded only when it was suspended at unbind; a plain list
            // update leaves it playing.
            currentPreview?.let {
                if (playbackState == PlaybackState.Suspended) bindPreview(it)
            } ?: run {
                // When the first item is not a LivePreview, nothing is selected, but the list is
                // still submitted.
                (pagedList.value?.get(0) as? LivePreview)?.let { item ->
                    currentPreview = item
                    controller.selectedPosterId = item.uuid
                    bindPreview(item)
                }
            }
        }

        controller.submitList(list)
    }

    private fun scrollToPreviewIndex() {
        scheduleCarouselScroll(previewIndex)
    }

    /**
     * Applies the stored muted flag to the current player, which matters after a rebuild; the
     * button's selected state mirrors muted.
     */
    private fun bindMuteButton() {
        holder.btnMute.isSelected = muted
        if (muted) {
            player?.volume = 0f
        } else {
            player?.volume = 1f
        }
        holder.btnMute.setOnClickListener { onMuteClicked(it) }
    }

    /**
     * Toggles from the button's selected state rather than from muted; both are kept in step.
     */
    private fun onMuteClicked(view: View) {
        if (view.isSelected) {
            view.isSelected = false
            muted = false
            player?.volume = 1f
        } else {
            view.isSelected = true
            muted = true
            player?.volume = 0f
        }
    }

    /**
     * An existing player is reused; a new one is built from the PlayerView's context and attached
     * to it.
     */
    private fun initPlayer() {
        if (player == null) {
            player = ExoPlayer.Builder(holder.playerView.context).build()
            holder.playerView.player = player
        }
        bindMuteButton()
        player!!.addListener(this)
    }

    /**
     * Records Paused even when the player is already null, for example after onStop.
     */
    private fun pausePlayback() {
        playbackState = PlaybackState.Paused
        player?.playWhenReady = false
        player?.playbackState
    }

    private fun startIfAttached() {
        if (attached) start() else playbackState = PlaybackState.Pending
    }

    /**
     * The next trailer always starts from position 0, because savedPosition is cleared before it
     * is prepared.
     */
    private fun playNextPreview(preview: LivePreview) {
        pagedList.value?.let { list ->
            val currentIndex = list.indexOf(preview)
            // Wraps to 0 after the last item. With 3 items and currentIndex 2, previewIndex
            // becomes 0. If preview is not found, indexOf gives -1, so previewIndex becomes 0 as
            // well. An item that is not a LivePreview leaves no preview selected.
            currentPreview = if (list.lastIndex > currentIndex) {
                previewIndex = currentIndex + 1
                list[previewIndex] as? LivePreview
            } else {
                previewIndex = 0
                list[previewIndex] as? LivePreview
            }
            currentPreview?.let {
                savedPosition = 0L
                bindPreviewText(it)
                scrollToPreviewIndex()
                prepareTrailer(it.trailerUrl)
                startIfAttached()
            }
        }
    }

    /**
     * A null URL becomes an empty string, so a MediaItem is still set and prepared.
     */
    private fun prepareTrailer(url: String?) {
        val mediaItem = MediaItem.fromUri(url.orEmpty())
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
    }

    /**
     * Clearing the field lets the next initPlayer build a fresh instance.
     */
    private fun releasePlayer() {
        player?.apply {
            stop()
            clearMediaItems()
            release()
        }
        player = null
    }

    private fun seekTo(position: Long) {
        player?.seekTo(position)
        startIfAttached()
    }

    private fun scheduleCarouselScroll(index: Int) {
        // The scroll runs 300 ms later on the carousel's message queue, using the index captured
        // when it is scheduled.
        holder.carousel.postDelayed({ scrollCarouselTo(index) }, 300L)
    }

    private fun scrollCarouselTo(index: Int) {
        holder.carousel.scrollToPosition(index)
    }

    /**
     * Playing is recorded even when there is no player.
     */
    private fun start() {
        player?.playWhenReady = true
        player?.playbackState
        playbackState = PlaybackState.Playing
    }

    /**
     * The text is always shown, but a null trailerUrl skips the scroll and the player entirely.
     */
    private fun bindPreview(preview: LivePreview) {
        bindPreviewText(preview)
        preview.trailerUrl?.let {
            scrollToPreviewIndex()
            initPlayer()
            // A suspended trailer resumes at savedPosition; any other state starts from the
            // beginning.
            if (playbackState == PlaybackState.Suspended) {
                prepareTrailer(it)
                seekTo(savedPosition)
            } else {
                prepareTrailer(it)
                startIfAttached()
            }
        }
    }

    /**
     * A null description leaves whatever text the view already held.
     */
    private fun bindPreviewText(preview: LivePreview) {
        holder.tvName.text = preview.title
        preview.description?.let {
            holder.tvDescription.setHtmlText(it)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        this.holder = holder
        // The carousel's controller is set before observing, because the first emission may be
        // delivered during observe and call submitList.
        holder.carousel.setController(controller)
        pagedList.observe(lifecycleOwner, ::onPagedListChanged)
        // Added last, so an owner that is already resumed reaches onResume with this holder.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only states 0 and 1 are acted on; other visibility states change nothing.
     */
    open fun bindWithPosition(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Epoxy visibility states: 0 = visible, 1 = invisible
        when (visibilityState) {
            0 -> {
                attached = true
                when (playbackState) {
                    PlaybackState.Idle -> {
                        initPlayer()
                        prepareTrailer(currentPreview?.trailerUrl)
                        start()
                    }

                    // Pending comes from a start requested while invisible, Paused from scrolling
                    // away; both simply resume.
                    PlaybackState.Pending, PlaybackState.Paused -> {
                        start()
                    }

                    else -> Unit
                }
            }

            1 -> {
                attached = false
                when (playbackState) {
                    // Only Playing is paused, so a Pending request survives until the row is
                    // visible again.
                    PlaybackState.Playing -> pausePlayback()
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * The player is kept; onResume continues it if it still exists.
     */
    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> Unit
            Player.STATE_READY -> {
                firstFailedPreview = null
                controller.mediaPlayer = WeakReference(player!!)
                // 10000 ms is used only when the player is null.
                controller.trailerDuration = player?.duration ?: 10000L
                controller.selectedPosterId = currentPreview?.uuid.orEmpty()
                controller.requestForcedModelBuild()
            }

            Player.STATE_ENDED -> {
                currentPreview?.let(::playNextPreview)
            }

            Player.STATE_IDLE -> Unit
            else -> Unit
        }
    }

    /**
     * With trailers A, B and C all failing: A sets the marker and B plays, B fails and C plays, C
     * fails and A plays, then A fails again, matches the marker and playback stops.
     */
    override fun onPlayerError(error: PlaybackException) {
        // A failing trailer is skipped the same way as one that ended, until every trailer in a
        // row has failed.
        if (firstFailedPreview == null) {
            firstFailedPreview = currentPreview
        } else if (firstFailedPreview == currentPreview) {
            return
        }
        currentPreview?.let(::playNextPreview)
    }

    /**
     * Nothing happens while no preview is selected.
     */
    override fun onResume(owner: LifecycleOwner) {
        (currentPreview)?.let {
            // After a stop the player is rebuilt at the saved position; after a pause it goes on.
            if (player == null) {
                initPlayer()
                prepareTrailer(it.trailerUrl)
                seekTo(savedPosition)
            } else {
                startIfAttached()
            }
        }
    }

    /**
     * The position is read before release, because releasePlayer nulls the player.
     */
    override fun onStop(owner: LifecycleOwner) {
        savedPosition = player?.currentPosition ?: 0L
        releasePlayer()
    }

    open fun unbindHolder(holder: ViewHolder) {
        pagedList.removeObservers(lifecycleOwner)
        lifecycleOwner.lifecycle.removeObserver(this)
        holder.carousel.clear()
        // A paused trailer keeps its preview and position for the next bind; any other state
        // forgets the selection so the next list emission picks the first item.
        when (playbackState) {
            PlaybackState.Paused -> {
                savedPosition = player?.currentPosition ?: 0L
                playbackState = PlaybackState.Suspended
            }

            else -> {
                playbackState = PlaybackState.Idle
                currentPreview = null
            }
        }
        releasePlayer()
        super.unbind(holder)
    }
}
