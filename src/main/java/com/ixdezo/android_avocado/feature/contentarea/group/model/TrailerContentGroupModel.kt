/*
 * Plays trailers one after another in a VideoView above an Epoxy carousel of the same items. bind
 * registers the model as a lifecycle observer, routes the VideoView callbacks to it and observes
 * the paged list; each list update feeds the carousel controller, and the first non-empty list
 * picks the first item as the current LivePreview. Setting a URI through bindPreview leads to
 * onPrepared, which starts playback when visible and otherwise records StatePrepared. onCompletion
 * and onError move to the next item, so the cycle repeats. VideoViewState, together with the
 * visibility and lifecycle callbacks, decides whether to start, resume from savedPosition, pause
 * or reload.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.VisibilityState
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import kotlin.properties.Delegates

@EpoxyModelClass(layout = R.layout.item_video_controller)
abstract class TrailerContentGroupModel : EpoxyModelWithHolder<TrailerContentGroupModel.ViewHolder>(), DefaultLifecycleObserver,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Not an Epoxy attribute, so it must be assigned before bind, which hands it to the carousel
     * and reads it in later callbacks.
     */
    lateinit var controller: AbstractTrailersContentGroupPosterController

    @EpoxyAttribute
    lateinit var pagedList: LiveData<PagedList<@JvmSuppressWildcards IxveTix>>

    @EpoxyAttribute
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The trailer currently shown; it stays null until the list first delivers a non-empty page.
     */
    private var livePreview: LivePreview? = null

    private var visible: Boolean = false
    /**
     * Playback position in milliseconds, taken when playback pauses and reset to 0 when moving to
     * the next trailer.
     */
    private var savedPosition: Int = 0
    /**
     * Index of livePreview in the list, used to scroll the carousel after playback starts.
     */
    private var currentIndex: Int = 0

    /**
     * Reading this before the first bind throws IllegalStateException, so every callback that
     * touches the views relies on bind having run.
     */
    private var holder: ViewHolder by Delegates.notNull()
    private var muted: Boolean = true
    private var videoState: VideoViewState = VideoViewState.StateIdle

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        lifecycleOwner.lifecycle.addObserver(this)

        this.holder = holder
        attachListeners()

        holder.carousel.setController(controller)

        // Only the first non-empty list picks a preview, so later list updates refresh the
        // carousel without restarting the current trailer.
        pagedList.observe(lifecycleOwner) { list ->
            if (list.isNotEmpty() && livePreview == null) {
                // The cast requires the first list item to be a LivePreview.
                livePreview = pagedList.value?.get(0) as LivePreview
                livePreview?.let {
                    controller.selectedPosterId = it.uuid
                    bindPreview(it)
                }
            }
            controller.submitList(list)
        }
    }

    private fun attachListeners() = with(holder) {
        vvView.setOnPreparedListener(this@TrailerContentGroupModel)
        vvView.setOnCompletionListener(this@TrailerContentGroupModel)
        vvView.setOnErrorListener(this@TrailerContentGroupModel)
    }

    override fun unbind(holder: ViewHolder) {
        // Removing both observers first stops later lifecycle events and list updates from
        // reaching this holder.
        lifecycleOwner.lifecycle.removeObserver(this)
        pagedList.removeObservers(lifecycleOwner)
        holder.carousel.clear()
        with(holder.vvView) {
            stopPlayback()
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
        }
        super.unbind(holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                visible = true
                when (videoState) {
                    VideoViewState.StatePrepared -> {
                        startPlayback(0)
                    }
                    VideoViewState.StatePaused -> {
                        // Setting the URI again makes the VideoView prepare anew; onPrepared then
                        // sees StatePaused and resumes at savedPosition.
                        restoreVideoUri()
                    }
                    VideoViewState.StateStopped -> livePreview?.let { bindPreview(it) }
                    else -> {}
                }
            }
            VisibilityState.INVISIBLE -> {
                visible = false
                pausePlayback()
            }
        }
    }

    private fun pausePlayback() {
        with(holder.vvView) {
            pause()
            videoState = VideoViewState.StatePaused
            // The position is read after pause(), so a later resume starts from where the video
            // stopped.
            savedPosition = currentPosition
        }
    }

    private fun restoreVideoUri() {
        livePreview?.trailerUrl?.let { holder.vvView.setVideoURI(Uri.parse(it)) }
    }

    private fun startPlayback(progressPosition: Int) {
        with(holder.vvView) {
            // Guards against seeking and restarting a trailer that is already marked as playing.
            if (videoState != VideoViewState.StatePlayed) {
                if (progressPosition > 0) {
                    seekTo(progressPosition)
                } else {
                    // A start position of 0, as used for a fresh trailer, seeks to 100 ms.
                    seekTo(100)
                }
                start()
                videoState = VideoViewState.StatePlayed
                controller.selectedPosterId = livePreview?.uuid.orEmpty()
            }
        }
    }

    private fun bindPreview(livePreview: LivePreview) = with(holder) {
        tvName.text = livePreview.title
        tvDescription.text = livePreview.description
        livePreview.trailerUrl?.let { vvView.setVideoURI(Uri.parse(it)) }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        if (mp != null) {
            bindVolumeControl(mp)
        }
        // When prepared while off screen, only the state is recorded; the next VISIBLE event then
        // calls startPlayback(0).
        if (visible) {
            holder.btnMute.isSelected = muted
            with(videoState) {
                when {
                    this == VideoViewState.StateIdle || this == VideoViewState.StatePrepared -> {
                        startPlayback(0)
                        // Duration is in milliseconds, with 10000 used when no MediaPlayer is
                        // given. The forced rebuild lets the controller pick up the new duration.
                        controller.trailerDuration = (mp?.duration ?: 10000).toLong()
                        controller.requestForcedModelBuild()
                        scheduleScroll(currentIndex)
                    }
                    this == VideoViewState.StatePaused -> {
                        startPlayback(savedPosition)
                        controller.trailerDuration = (mp?.duration ?: 10000).toLong()
                        controller.requestForcedModelBuild()
                        scheduleScroll(currentIndex)
                    }
                }
            }
        } else {
            videoState = VideoViewState.StatePrepared
        }
    }

    private fun scheduleScroll(position: Int) {
        // Scrolling is deferred by 300 ms through the carousel's message queue.
        holder.carousel.postDelayed({ scrollCarouselTo(position) }, 300)
    }

    private fun bindVolumeControl(mp: MediaPlayer?) = with(holder) {
        if (mp != null) {
            mp.setVolume(if (muted) 0f else 0.3f, if (muted) 0f else 0.3f)
        }
        // The listener is replaced on every prepare, so muting acts on the latest MediaPlayer.
        btnMute.setOnClickListener { v -> toggleMute(mp, v) }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        livePreview?.let {
            videoState = VideoViewState.StateIdle
            playNextTrailer(it)
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        videoState = VideoViewState.StateStopped
        // The error image is set as the view background before moving on to the next trailer.
        holder.vvView.background = holder.vvView.context.resources.getDrawable(R.drawable.kids_horizontal_poster_error_image, null)
        livePreview?.let {
            videoState = VideoViewState.StateIdle
            playNextTrailer(it)
        }
        return true
    }

    private fun playNextTrailer(currentPlayed: LivePreview) {
        val list = pagedList.value ?: return
        // For a list of 3, a trailer at index 1 advances to index 2, while index 2 wraps back to
        // 0. A trailer that is not found gives -1 and also moves to index 0.
        val currentPlayedIndex = list.indexOf(currentPlayed)
        livePreview = (
            if (list.lastIndex > currentPlayedIndex) {
                currentIndex = currentPlayedIndex + 1
                list[currentIndex]
            } else {
                currentIndex = 0
                list[0]
            }
            ) as LivePreview

        livePreview?.let {
            savedPosition = 0
            bindPreview(it)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Rebinding sets the URI again, which triggers a fresh prepare.
        livePreview?.let { bindPreview(it) }
    }

    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
    }

    /**
     * Only a view that is still playing is stopped and marked StateStopped, so the next VISIBLE
     * event rebinds the preview.
     */
    override fun onStop(owner: LifecycleOwner) {
        with(holder.vvView) {
            if (isPlaying) {
                stopPlayback()
                videoState = VideoViewState.StateStopped
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    private fun toggleMute(
        mp: MediaPlayer?,
        v: View
    ) {
        // The button's selected state mirrors muted, which onPrepared also restores.
        if (v.isSelected) {
            v.isSelected = false
            muted = false
            mp?.setVolume(0.3f, 0.3f)
        } else {
            v.isSelected = true
            muted = true
            mp?.setVolume(0f, 0f)
        }
    }

    private fun scrollCarouselTo(position: Int) {
        holder.carousel.scrollToPosition(position)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val carousel by bind<AvocadedEpoxyCorousel>(R.id.rvChannelList)
        val tvName by bind<TextView>(R.id.tvChannelName)
        val tvDescription by bind<TextView>(R.id.tvChannelDescription)
        val vvView by bind<VideoView>(R.id.vvTrailer)
        val btnMute by bind<ImageButton>(R.id.btnMute)
    }

    sealed class VideoViewState {
        object StateIdle : VideoViewState()
        object StatePrepared : VideoViewState()
        object StatePlayed : VideoViewState()
        object StatePaused : VideoViewState()
        object StateStopped : VideoViewState()
    }
}
