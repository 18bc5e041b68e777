/*
 * A seek bar for the player that shows position, duration and buffered amount in whole seconds and
 * passes user drags to registered preview listeners. It listens to its own change events, so drag
 * start, move and stop arrive here and are forwarded. During a drag or an outside seek, playback
 * progress is stored but not drawn. Seeking can be blocked entirely or only forward; a blocked
 * drag reports to onDisabledSeekListener on release. A delegate attaches the preview layout after
 * layout and takes color, loader and active-state changes, while a helper draws a live marker over
 * the bar.
 */
package tv.oneplusone.player.ui.mobile.seekbar

import resources.SeekBarStyleable
import preview.LiveRedDotHelper
import preview.PreviewLoader
import logging.Logger
import content.ColorResources
import drawable.DrawableTinting

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import com.google.android.exoplayer2.ui.TimeBar

/**
 * Represents an interactive element used by the player to display video position and
 * duration information, and allow the user to seek to a specific position of the video.
 */
class PreviewSeekBar(context: Context, attributeSet: AttributeSet) : AppCompatSeekBar(context, attributeSet),
    PreviewSeekable, SeekBar.OnSeekBarChangeListener, TimeBar {
    var onDisabledSeekListener: PreviewSeekable.OnDisabledSeekListener? = null
    /**
     * Last progress set by code, kept even when it is not applied to the bar; the forward-seek
     * check compares the dragged position against it.
     */
    private var currentProgress = 0
    private var trackingTouch = false
    private var processSeeking = false
    private val previewListeners: MutableList<PreviewSeekable.PreviewChangeListener> = mutableListOf()

    override fun getPreferredUpdateDelay(): Long = 1000L

    /**
     * Stays -1 when the layout gives no preview layout attribute.
     */
    private var previewResId: Int = -1

    private val liveRedDotHelper: LiveRedDotHelper
    private val delegate: SeekBarDelegate

    private var activeState: Boolean

    private var seekForwardEnabled = true
    private var seekEnabled = true

    init {
        val array =
            context.theme.obtainStyledAttributes(attributeSet, SeekBarStyleable.attributes, 0, 0)
        previewResId = array.getResourceId(SeekBarStyleable.previewLayoutIndex, -1)
        array.recycle()

        activeState = isEnabled
        liveRedDotHelper = LiveRedDotHelper(this)
        delegate = SeekBarDelegate(this, defaultColor).apply { setActive(activeState) }

        // Calls super because this class's own setOnSeekBarChangeListener always throws.
        super.setOnSeekBarChangeListener(this)
        isIndeterminate = false
    }

    /**
     * Scrub listeners are ignored; updates go through addOnPreviewChangeListener instead.
     */
    override fun a(listener: TimeBar.OnScrubListener) {}

    /**
     * Adds a listener to receive updates from this [PreviewSeekBar].
     *
     * @param listener The listener to add.
     */
    override fun addOnPreviewChangeListener(listener: PreviewSeekable.PreviewChangeListener) {
        // A listener added twice is kept once, so it gets each event only once.
        if (!previewListeners.contains(listener)) {
            previewListeners.add(listener)
        }
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
        // do nothing
    }

    /**
     * Resets this [PreviewSeekBar] to its natural state.
     */
    fun resetPreview() {
        progress = 0
        max = 0
        liveRedDotHelper.setProgress(0)
    }

    /**
     * Falls back to 0 when the thumb has no tint list.
     */
    override val defaultColor: Int
        get() = thumbTintList?.defaultColor ?: 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        liveRedDotHelper.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Attaches the preview only once, after the view has a real size and not in the layout
        // editor; the parent must be a ViewGroup or the cast throws.
        if (!delegate.isAttached() && width != 0 && height != 0 && !isInEditMode) {
            delegate.attachPreview(parent as ViewGroup, previewResId)
        }
    }

    override fun setProgress(progress: Int) {
        Logger.debug.log("setProgress: $progress  $processSeeking $trackingTouch")
        currentProgress = progress

        // While dragging or while processSeeking is set, the value only goes to currentProgress
        // and the thumb stays where the user holds it.
        if (!trackingTouch && !processSeeking) {
            super.setProgress(progress)
        }
    }

    override fun setProgress(progress: Int, animate: Boolean) {
        Logger.debug.log("setProgress: $progress  $processSeeking $trackingTouch")
        currentProgress = progress

        if (!trackingTouch && !processSeeking) {
            super.setProgress(progress, animate)
        }
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        // Always throws, because the bar must remain its own change listener for the preview
        // events to work.
        throw IllegalStateException("seekBarChangeListener doesn't supported!. Use addOnPreviewChangeListener()")
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        previewListeners.forEach { it.onPreviewChanged(this, progress, fromUser) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        trackingTouch = true
        // && binds before ||, so the start is skipped when seeking is off, or when forward seeking
        // is off and the drag begins ahead; for example, with currentProgress 40, a start at 55 is
        // skipped.
        if (!seekForwardEnabled && seekBar.progress > currentProgress || !seekEnabled) return
        previewListeners.forEach { it.onPreviewStarted(this, seekBar.progress) }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        trackingTouch = false
        if (!seekForwardEnabled && seekBar.progress > currentProgress || !seekEnabled) {
            // Each disabled flag fires its own callback, so both fire when both are off.
            if (!seekForwardEnabled) onDisabledSeekListener?.onSeekForwardDisabled()
            if (!seekEnabled) onDisabledSeekListener?.onSeekDisabled()
            return
        }
        // The progress is written with super.setProgress, bypassing the tracking guard, once per
        // listener before that listener is told the drag stopped.
        previewListeners.forEach {
            super.setProgress(seekBar.progress)
            it.onPreviewStopped(this, seekBar.progress)
        }
    }

    override fun setActiveState(active: Boolean) {
        activeState = active
        delegate.setActive(active)
    }

    /**
     * The same color is applied to the preview through the delegate and to wrapped copies of the
     * thumb and progress drawables.
     */
    override fun setPreviewColorTint(color: Int) {
        delegate.setPreviewColor(color)

        val newThumb: Drawable = DrawableTinting.wrap(thumb)
        DrawableTinting.setTint(newThumb, color)
        thumb = newThumb

        val newProgress = DrawableTinting.wrap(progressDrawable)
        DrawableTinting.setTint(newProgress, color)
        progressDrawable = newProgress
    }

    override fun setPreviewColorResourceTint(colorResource: Int) =
        setPreviewColorTint(ColorResources.getColor(context, colorResource))

    override fun setPreviewLoader(previewLoader: PreviewLoader) {
        delegate.setPreviewLoader(previewLoader)
    }

    fun setProcessSeeking(processSeeking: Boolean) {
        this.processSeeking = processSeeking
    }

    fun setSeekEnabled(seekEnabled: Boolean) {
        this.seekEnabled = seekEnabled
    }

    fun setSeekForwardEnabled(seekForwardEnabled: Boolean) {
        this.seekForwardEnabled = seekForwardEnabled
    }

    override fun setDuration(duration: Long) {
        // For live content, duration and position from the player are ignored; the live marker is
        // moved through setLiveProgress instead.
        if (delegate.isLive()) {
            return
        }
        // Milliseconds become whole seconds by truncation; for example, 125500 ms gives a max of
        // 125.
        max = (duration / 1000).toInt()
    }

    override fun setPosition(position: Long) {
        if (delegate.isLive()) {
            return
        }
        Logger.debug.log("setPosition: ${position / 1000}")
        // Goes through the overridden setProgress, so it is held back during a drag or an outside
        // seek.
        progress = (position / 1000).toInt()
    }

    override fun setKeyTimeIncrement(time: Long) {
        // do nothing
    }

    override fun setKeyCountIncrement(count: Int) {
        // do nothing
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        // Buffered position is converted the same way but is not blocked in live mode or during a
        // drag.
        secondaryProgress = (bufferedPosition / 1000).toInt()
    }

    fun setLiveProgress(progress: Int) {
        Logger.debug.log("setLiveProgress: $progress")
        // Moves only the helper's live marker; the bar's own progress is not changed.
        liveRedDotHelper.setProgress(progress)
    }

    override fun setMax(max: Int) {
        Logger.debug.log("setMax: $max")
        super.setMax(max)
    }
}
