/*
 * A seek bar that takes the player's position, duration and buffered position in milliseconds,
 * shows them as whole seconds and passes its own drag events on to registered progress listeners.
 * It makes itself its only change listener at construction and rejects any other, so every drag
 * goes through onStartTrackingTouch and onStopTrackingTouch. There, the seek-enabled and
 * seek-forward flags decide whether listeners hear the drag. Progress set from outside is always
 * stored as the current position but is kept off the bar while the user drags or while processSeek
 * is set.
 */
package tv.oneplusone.player.mobile.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.exoplayer2.ui.TimeBar
import logging.Logger
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader
import preview.ProgressMarker
import tv.oneplusone.player.mobile.seekbar.SeekBarView.SeekBarActionListener
import tv.oneplusone.player.mobile.seekbar.SeekBarView.SeekBarProgressListener

class PreviewSeekBar : SeekBarView,
    AppCompatSeekBar,
    SeekBar.OnSeekBarChangeListener,
    TimeBar {
    /**
     * Minus one means no preview resource was given; it is passed to delegate.attach unchanged.
     */
    private var previewResId: Int = -1
    private lateinit var delegate: SeekBarDelegate
    private var _activeState = true
    private var _tracking = false
    private var _seekForwardEnabled = true
    private var _seekEnabled = true
    /**
     * Last position passed to setProgress, kept even when the bar was not moved; it is the limit
     * for drags when forward seeking is disabled.
     */
    private var _currentProgress: Int = 0
    private val portalProgressListeners = mutableListOf<SeekBarProgressListener>()
    private var _disabledSeekListener: SeekBarActionListener? = null
    /**
     * While true, setProgress records positions but does not move the bar.
     */
    private var processSeek = false
    private lateinit var liveRedDotHelper: ProgressMarker

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        with(
            getContext().theme.obtainStyledAttributes(
                attributeSet,
                com.ixdezo.android_avocado.R.styleable.PreviewSeekBar,
                0,
                0
            )
        ) {
            previewResId =
                getResourceId(com.ixdezo.android_avocado.R.styleable.PreviewSeekBar_previewRes, -1)
            // The initial active state comes from the XML enabled state and is handed to the
            // delegate below.
            _activeState = isEnabled()
            recycle()
        }
        liveRedDotHelper = ProgressMarker(this)
        delegate = SeekBarDelegate(this, getDefaultColor()).apply {
            setActive(_activeState)
        }
        // Calls super because this class's own setOnSeekBarChangeListener throws.
        super.setOnSeekBarChangeListener(this)
        isIndeterminate = false
    }

    fun getDefaultColor(): Int {
        // Returns 0 when the thumb has no tint list.
        return thumbTintList?.defaultColor ?: 0
    }

    fun getOnDisabledSeekListener(): SeekBarActionListener? {
        return _disabledSeekListener
    }

    /**
     * Scrub listeners are ignored; only SeekBarProgressListener instances get events.
     */
    override fun addListener(listener: TimeBar.OnScrubListener) {
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
    }

    override fun addListener(listener: SeekBarProgressListener) {
        // A listener that is already registered is not added again, so it gets each event once.
        if (!portalProgressListeners.contains(listener)) portalProgressListeners.add(listener)
    }

    override fun setKeyTimeIncrement(time: Long) {
    }

    override fun setKeyCountIncrement(count: Int) {
    }

    override fun getPreferredUpdateDelay(): Long {
        return 1000
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        liveRedDotHelper.drawMarker(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Attaches the preview only once, and only after layout gives a nonzero size outside the
        // layout editor; the parent must be a ViewGroup or the cast throws.
        if (!delegate.isAttached && width != 0 && height != 0 && !isInEditMode()) {
            (parent as ViewGroup).also {
                delegate.attach(it, previewResId)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        portalProgressListeners.forEach {
            it.onProgressChanged(this, progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        _tracking = true
        // A drag counts if forward seeking is allowed or the thumb is at or behind the last
        // position; for example, with current 120 and thumb at 150 and forward disabled, no start
        // event is sent.
        if ((_seekForwardEnabled || seekBar.progress <= _currentProgress) && _seekEnabled) {
            portalProgressListeners.forEach {
                it.onStartTracking(this, seekBar.progress)
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        _tracking = false

        if ((_seekForwardEnabled || seekBar.progress <= _currentProgress) && _seekEnabled) {
            portalProgressListeners.forEach {
                // Goes straight to super, so the dropped position is shown even when processSeek
                // is set, and _currentProgress is left unchanged.
                super.setProgress(seekBar.progress)
                it.onStopTracking(this, seekBar.progress)
            }
        } else {
            // A rejected drag reports onDragStart when forward seeking is disabled and onDragStop
            // when seeking is disabled; both can fire.
            if (!_seekForwardEnabled) _disabledSeekListener?.onDragStart()
            if (!_seekEnabled) _disabledSeekListener?.onDragStop()
        }
    }

    fun reset() {
        setProgress(0)
        setMax(0)
        liveRedDotHelper.setProgress(0)
    }

    fun setActiveState(active: Boolean) {
        _activeState = active
        delegate.setActive(active)
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1.
        secondaryProgress = (bufferedPosition / 1000).toInt()
    }

    override fun setDuration(duration: Long) {
        // For live streams the duration is ignored and the current max stays.
        if (delegate.isLive) return
        max = (duration / 1000).toInt()
    }

    fun setLiveProgress(progress: Int) {
        Logger.log("setLiveProgress: " + progress)
        liveRedDotHelper.setProgress(progress)
    }

    override fun setMax(max: Int) {
        Logger.log("setMax: " + max)
        super.setMax(max)
    }

    fun setOnDisabledSeekListener(onDisabledSeekListener: SeekBarActionListener?) {
        _disabledSeekListener = onDisabledSeekListener
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        // Always throws; use addListener with a SeekBarProgressListener instead.
        throw IllegalStateException("seekBarChangeListener doesn't supported!. Use addOnPreviewChangeListener()")
    }

    override fun setPosition(position: Long) {
        if (delegate.isLive) return
        Logger.log("setPosition: " + position / 1000)
        setProgress((position / 1000).toInt())
    }

    fun setPreviewColorResourceTint(resourceId: Int) {
        setPreviewColorTint(ContextCompat.getColor(context, resourceId))
    }

    fun setPreviewColorTint(color: Int) {
        delegate.setPreviewColor(color)
        // The thumb and the progress drawable are wrapped before tinting, and the wrapped
        // drawables are set back on the bar.
        var wrapThumb = DrawableCompat.wrap(thumb)
        DrawableCompat.setTint(wrapThumb, color)
        thumb = wrapThumb
        val wrapBar = DrawableCompat.wrap(progressDrawable)
        DrawableCompat.setTint(wrapBar, color)
        progressDrawable = wrapBar
    }

    fun setPreviewLoader(previewLoader: PreviewLoader) {
        delegate.setPreviewLoader(previewLoader)
    }

    fun setProcessSeeking(processSeeking: Boolean) {
        this.processSeek = processSeeking
    }

    override fun setProgress(progress: Int) {
        Logger.log("setProgress: " + progress + "  " + processSeek + " " + _tracking)
        // Stored before the check, so the forward-seek limit follows playback even while the bar
        // is frozen.
        _currentProgress = progress
        if (!_tracking && !processSeek) {
            super.setProgress(progress)
        }
    }

    fun setSeekEnabled(seekEnabled: Boolean) {
        _seekEnabled = seekEnabled
    }

    fun setSeekForwardEnabled(seekForwardEnabled: Boolean) {
        _seekForwardEnabled = seekForwardEnabled
    }

    /**
     * Works the same as the single-argument overload, but passes the animate flag on.
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        Logger.log("setProgress: " + progress + "  " + processSeek + " " + _tracking)
        _currentProgress = progress
        if (!_tracking && !processSeek) {
            super.setProgress(progress, animate)
        }
    }
}
