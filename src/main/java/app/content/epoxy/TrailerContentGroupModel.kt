/*
 * Plays a row of trailers in a `VideoView` above a carousel that the controller fills from the
 * same paged list of previews. Each list arrives through `applyPagedList`; the first non-empty
 * list picks the first preview, and `bindPreview` sets its video URI. When the video is prepared,
 * `onPrepared` either starts playback or, while the model is hidden, leaves it `Stopped`.
 * Completion or an error moves to the next preview and wraps to the first after the last.
 * Visibility and lifecycle callbacks pause, stop and restart playback through the shared
 * `playbackState`, `autoPlay` and `savedPosition`. `bind` must run first, since every other path
 * reads `holder`.
 */
package app.content.epoxy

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
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import kotlin.properties.Delegates

abstract class TrailerContentGroupModel : EpoxyModelWithHolder<TrailerContentGroupModel.ViewHolder>(),
    DefaultLifecycleObserver,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    @EpoxyAttribute
    lateinit var controller: AbstractTrailersContentGroupPosterController

    @EpoxyAttribute
    lateinit var pagedList: LiveData<PagedList<IxveTix>>

    @EpoxyAttribute
    lateinit var lifecycleOwner: LifecycleOwner

    private var livePreview: LivePreview? = null

    /**
     * True only between a visible and an invisible visibility event; `onPrepared` starts playback
     * only while it is set.
     */
    private var autoPlay = false

    /**
     * Milliseconds into the trailer, captured by `pausePlayback` and reset to 0 whenever the next
     * trailer is bound.
     */
    private var savedPosition = 0

    /**
     * The notNull delegate throws `IllegalStateException` on any read before the first `bind`,
     * including from lifecycle callbacks.
     */
    private var holder: ViewHolder by Delegates.notNull()

    private var muted = true

    /**
     * Index of the current preview in the paged list, also the carousel position that
     * `scheduleSeek` scrolls to.
     */
    private var currentIndex = 0

    private var playbackState: PlaybackState = PlaybackState.Initial

    sealed class PlaybackState {
        object Initial : PlaybackState()
        object Paused : PlaybackState()
        object Playing : PlaybackState()

        /** Prepared while hidden; playback starts once the model becomes visible. */
        object Stopped : PlaybackState()

        /** Playback failed or was stopped; the trailer is set again once visible. */
        object Error : PlaybackState()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Registering here lets `onResume`, `onPause` and `onStop` reach the model while it is
        // bound.
        lifecycleOwner.lifecycle.addObserver(this)
        this@TrailerContentGroupModel.holder = holder
        attachPlayerListeners()
        holder.carousel.setController(controller)
        pagedList.observe(lifecycleOwner, ::applyPagedList)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // 0 - the model became visible, 1 - it became invisible
        when (visibilityState) {
            0 -> {
                autoPlay = true
                when (playbackState) {
                    PlaybackState.Stopped -> startPlayback()
                    // Setting the URI again re-prepares the video, so `onPrepared` resumes from
                    // `savedPosition` through its Paused branch.
                    PlaybackState.Paused -> loadTrailerUri()
                    PlaybackState.Error -> livePreview?.let { preview ->
                        bindPreview(preview)
                    }
                    else -> Unit
                }
            }

            1 -> {
                autoPlay = false
                pausePlayback()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The observers are removed before the player is stopped, so a late list cannot bind a
        // preview into a holder being released.
        pagedList.removeObservers(lifecycleOwner)
        lifecycleOwner.lifecycle.removeObserver(this)
        holder.carousel.releaseViews()
        with(holder.vvView) {
            stopPlayback()
            // Clearing the listeners keeps the released `VideoView` from calling back into this
            // model.
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
        }
        super.unbind(holder)
    }

    override fun onResume(owner: LifecycleOwner) {
        livePreview?.let(::bindPreview)
    }

    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
    }

    override fun onStop(owner: LifecycleOwner) {
        with(holder.vvView) {
            // Only a playing video is marked `Error`, so the preview is bound again when the model
            // next becomes visible.
            if (isPlaying) {
                stopPlayback()
                playbackState = PlaybackState.Error
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.let(::setupMuteButton)
        with(holder) {
            if (autoPlay) {
                holder.btnMute.isSelected = muted
                when (playbackState) {
                    PlaybackState.Initial, PlaybackState.Stopped -> {
                        startPlayback()
                        // `mp` is a nullable parameter, so its duration falls back to 10000 ms
                        // when it is null.
                        controller.setTrailerDuration(mp?.duration?.toLong() ?: 10000L)
                        controller.requestForcedModelBuild()
                        scheduleSeek(currentIndex)
                    }
                    PlaybackState.Paused -> {
                        // With `savedPosition` 4200 playback resumes at 4200 ms; with 0,
                        // `startPlayback` seeks to 100 ms instead.
                        startPlayback(savedPosition)
                        controller.setTrailerDuration(mp?.duration?.toLong() ?: 10000L)
                        controller.requestForcedModelBuild()
                        scheduleSeek(currentIndex)
                    }
                    else -> Unit
                }
            } else {
                // A video prepared while hidden waits here until the next visible event calls
                // `startPlayback`.
                playbackState = PlaybackState.Stopped
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        livePreview?.let { preview ->
            playbackState = PlaybackState.Initial
            playNextTrailer(preview)
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // This stays `Error` only when there is no current preview; otherwise the lines below
        // replace it with `Initial` and move on.
        playbackState = PlaybackState.Error
        holder.vvView.background = holder.vvView.context.resources.getDrawable(
            R.drawable.background_trailer_error,
            null
        )
        livePreview?.let { preview ->
            playbackState = PlaybackState.Initial
            playNextTrailer(preview)
        }
        // Returning true reports the error as handled to `VideoView`.
        return true
    }

    private fun setupMuteButton(mediaPlayer: MediaPlayer?) {
        // Unmuted volume is 0.3 on both channels.
        mediaPlayer?.setVolume(if (muted) 0f else 0.3f, if (muted) 0f else 0.3f)
        holder.btnMute.setOnClickListener {
            toggleMute(mediaPlayer, it)
        }
    }

    /**
     * The button's selected state means muted; each click flips it and the volume together.
     */
    private fun toggleMute(mediaPlayer: MediaPlayer?, view: View) {
        if (view.isSelected) {
            view.isSelected = false
            muted = false
            mediaPlayer?.setVolume(0.3f, 0.3f)
        } else {
            view.isSelected = true
            muted = true
            mediaPlayer?.setVolume(0f, 0f)
        }
    }

    private fun pausePlayback() {
        with(holder.vvView) {
            pause()
            playbackState = PlaybackState.Paused
            // The position is read after `pause()`, so it is where playback actually stopped.
            savedPosition = currentPosition
        }
    }

    /**
     * With five previews, a preview at index 2 advances to 3, and one at index 4 wraps to 0. A
     * preview not found in the list gives `indexOf` -1, which also selects index 0.
     */
    private fun playNextTrailer(preview: LivePreview) {
        val items = pagedList.value
        if (items != null) {
            val initialPosition = items.indexOf(preview)
            livePreview = if (items.lastIndex > initialPosition) {
                currentIndex = initialPosition + 1
                items[currentIndex] as LivePreview
            } else {
                currentIndex = 0
                items[currentIndex] as LivePreview
            }
            livePreview?.let {
                savedPosition = 0
                bindPreview(it)
            }
        }
    }

    /**
     * Unlike `bindPreview`, only the video URI is set here; the title and description texts are
     * left as they are.
     */
    private fun loadTrailerUri() {
        val uri = livePreview?.trailerUrl
        uri?.let {
            holder.vvView.setVideoURI(Uri.parse(uri))
        }
    }

    private fun scheduleSeek(targetPosition: Int) {
        // The 300 ms delay posts the scroll after the forced model build requested just before it.
        holder.carousel.postDelayed({
            seekTo(targetPosition)
        }, 300L)
    }

    private fun seekTo(position: Int) {
        holder.carousel.scrollToPosition(position)
    }

    private fun attachPlayerListeners() {
        with(holder) {
            vvView.setOnPreparedListener(this@TrailerContentGroupModel)
            vvView.setOnCompletionListener(this@TrailerContentGroupModel)
            vvView.setOnErrorListener(this@TrailerContentGroupModel)
        }
    }

    private fun applyPagedList(pagedList: PagedList<IxveTix>) {
        // A preview is chosen only once, from the first non-empty list; later lists are only
        // submitted to the controller.
        if (pagedList.isNotEmpty() && livePreview == null) {
            livePreview = this.pagedList.value?.get(0) as LivePreview
            livePreview?.let {
                controller.setSelectedPosterId(it.uuid)
                bindPreview(it)
            }
        }
        controller.submitList(pagedList)
    }

    private fun bindPreview(preview: LivePreview) {
        holder.tvName.text = preview.title
        holder.tvDescription.text = preview.description
        preview.trailerUrl?.let {
            with(holder.vvView) {
                setVideoURI(Uri.parse(it))
            }
        }
    }

    private fun startPlayback(position: Int = 0) {
        with(holder.vvView) {
            // Calling this while already `Playing` does nothing, so repeated prepares cannot
            // restart the video.
            if (playbackState != PlaybackState.Playing) {
                if (position > 0) {
                    seekTo(position)
                } else {
                    seekTo(100)
                }
                start()
                playbackState = PlaybackState.Playing
                // With no current preview the selected id becomes an empty string.
                controller.setSelectedPosterId(livePreview?.uuid.orEmpty())
            }
        }
    }

    /**
     * Looks up the carousel, the texts, the video view and the mute button by their view ids.
     */
    class ViewHolder : BaseEpoxyHolder() {

        val carousel by bind<AvocadedEpoxyCorousel>(R.id.carousel3)

        val tvName by bind<TextView>(R.id.tvName2)

        val tvDescription by bind<TextView>(R.id.tvDescription2)

        val vvView by bind<VideoView>(R.id.videoView)

        val btnMute by bind<ImageButton>(R.id.muteButton)

    }
}
