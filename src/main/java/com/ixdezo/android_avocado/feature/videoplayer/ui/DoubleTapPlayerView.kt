/*
 * Extends the styled player view with tap gestures. Every touch goes to a gesture detector whose
 * listener checks two side strips, sized by tapAreaRatio in onSizeChanged, and reports rewind or
 * fast-forward taps to seekOnTapListener. Each double tap restarts a timer, cancelled when the
 * controller becomes visible, that hides the controller after controllerShowTimeoutMs. Controller
 * visibility changes fan out to a map of listeners keyed by tag. toggleDebugView inflates a debug
 * panel once and shows or hides it along with a seek indicator tied to the ExoPlayer.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.ui.ext.setVisibleOrGone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import listeners.PlayerLayoutListener
import timber.log.Timber
import tv.oneplusone.player.debug.panel.DebugPlayerView
import unnamed.SeekIndicator

/**
 * Player with double tap seek gesture.
 * Up to which place, it is necessary to tap in order for the action to be triggered is determined by the [tapAreaRatio] value, from 0 to 1.
 * [tapAreaRatio] = 0.5 --> tapped inside area will start from left to medium of the screen.
 * [tapAreaRatio] = 0.1 --> tapped inside area will start from left to 10% of the screen.
 * [tapAreaRatio] = 0.9 --> tapped inside area will start from left to 90% of the screen.
 * By default is [DEFAULT_TAP_AREA_RATIO]
 * To distinguish gesture between single and double tap, single tap availability is determined by the [singleTapAvailabilityTime] value.
 * By default is [DEFAULT_SINGLE_TAP_AVAILABILITY_TIME].
 * [onDoubleTapListener] is called when there was double tap, but tap was outside of the tapped areas.
 */
class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {

    /**
     * Only one indicator is running at a time: updateSeekIndicator stops the old one before
     * replacing or clearing it.
     */
    private var seekIndicator: SeekIndicator? = null
    private var debugView: DebugPlayerView? = null

    var seekOnTapListener: PlayerLayoutListener? = null

    /**
     * Pending delayed hide of the controller; it is disposed when the controller becomes visible,
     * when a new hide is scheduled, and on detach.
     */
    private var subscription: Disposable? = null

    private val gestureListener = GestureListener()
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * Side strips in view pixels, recomputed on every size change. Until the first layout they are
     * empty, so no tap falls inside them.
     */
    private var leftRect = RectF()
    private var rightRect = RectF()

    /**
     * Defined area within which double tap gesture will be recognized.
     * 1 is to full width, 0.1 to 10% etc.
     */
    var tapAreaRatio = DEFAULT_TAP_AREA_RATIO

    var singleTapAvailabilityTime = DEFAULT_SINGLE_TAP_AVAILABILITY_TIME

    var onDoubleTapListener: () -> Unit = {}

    private var rewindEnabled = true
    private var fastForwardEnabled = true
    private var doubleTapEnabled = true
    private var debugViewEnabled = true

    /**
     * Keyed by tag, so registering a second listener under the same tag replaces the first.
     */
    private val controllerListeners: MutableMap<String, ControllerVisibilityListener> = mutableMapOf()
    private val controllerVisibilityListener = ControllerVisibilityListener { notifyControllerVisibility(it) }

    /**
     * The view registers itself as the controller visibility listener and forwards each change to
     * every entry in controllerListeners.
     */
    init {
        controllerVisibilityListener.also { setControllerVisibilityListener(it) }
        registerVisibilityListener()
    }

    companion object {
        private val TAG = "DoubleTapPlayerView"
        private var DEFAULT_TAP_AREA_RATIO = 0.3f
        private var DEFAULT_SINGLE_TAP_AVAILABILITY_TIME = 1_000
    }

    override fun setPlayer(player: Player?) {
        super.setPlayer(player)
    }

    /**
     * Requires the two onboarding views to be in this layout. The indicator writes into the
     * description text while it runs.
     */
    private fun updateSeekIndicator(exoPlayer: ExoPlayer, toShow: Boolean) {
        val fastForwardDescription =
            findViewById<TextView>(com.ixdezo.android_avocado.R.id.vm_idOnboardingFastForwardDescription)
        val fastForwardIcon =
            findViewById<View>(com.ixdezo.android_avocado.R.id.vm_idOnboardingFastForwardIcon)

        fastForwardIcon.visibility = if (toShow) View.VISIBLE else View.GONE
        seekIndicator?.stop()
        seekIndicator =
            if (toShow) SeekIndicator(exoPlayer, fastForwardDescription).also { it.start() } else null
    }

    private fun hideControllerCallback(timeoutElapsed: Boolean) = hideController()

    private fun logError(error: Throwable) = error.printStackTrace()

    /**
     * Skipped in the layout editor. When the controller becomes visible, any pending hide is
     * dropped, so an older timer does not close the newly shown controls.
     */
    private fun registerVisibilityListener() {
        if (isInEditMode.not()) {
            controllerListeners[DoubleTapPlayerView::class.simpleName ?: TAG] =
                object : ControllerVisibilityListener {
                    override fun onVisibilityChanged(visibility: Int) {
                        when (visibility) {
                            View.VISIBLE -> subscription?.dispose()
                            else -> {}
                        }
                    }
                }
        }
    }

    /**
     * Does nothing unless the controls are fully shown. Otherwise it replaces any earlier timer:
     * it waits controllerShowTimeoutMs on the io scheduler, then hides the controller on the main
     * thread. Errors are only printed.
     */
    private fun scheduleControllerHide() {
        if (isControllerFullyVisible.not()) return

        subscription?.dispose()
        subscription = Single.just(true)
            .delay(controllerShowTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onSuccess = ::hideControllerCallback
            )
    }

    private fun notifyControllerVisibility(visibility: Int) {
        controllerListeners.forEach {
            it.value.onVisibilityChanged(visibility)
        }
    }

    /**
     * Passing null removes the entry for that tag instead of storing it.
     */
    fun setControllerListener(tag: String, listener: ControllerVisibilityListener?) {
        listener
            ?.let { controllerListeners[tag] = it }
            ?: controllerListeners.remove(tag)
    }

    override fun onDetachedFromWindow() {
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * The left strip runs from 0 to w * tapAreaRatio, and the right strip mirrors it from the
     * right edge. For example, with w = 1000 and ratio 0.3, left is 0..300 and right is 700..1000.
     * A ratio above 0.5 makes the strips overlap, and the left branch is checked first.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        leftRect.set(0f, 0f, w * tapAreaRatio, h.toFloat())
        rightRect.set(w - tapAreaRatio * w, 0f, w.toFloat(), h.toFloat())
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Always consumes the event, so the detector sees the whole gesture; single clicks come back
     * through performClick.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    fun setDebugViewEnabled(enabled: Boolean) {
        debugViewEnabled = enabled
    }

    fun setDoubleTapEnabled(enabled: Boolean) {
        doubleTapEnabled = enabled
    }

    fun setFastForwardEnabled(enabled: Boolean) {
        fastForwardEnabled = enabled
    }

    fun setRewindEnabled(enabled: Boolean) {
        rewindEnabled = enabled
    }

    fun isDoubleTapEnabled(): Boolean {
        return doubleTapEnabled
    }

    fun isFastForwardEnabled(): Boolean {
        return fastForwardEnabled
    }

    fun isRewindEnabled(): Boolean {
        return rewindEnabled
    }

    /**
     * Builds an ACTION_UP event at the centre of one side strip and passes it directly to the
     * listener's onDoubleTap, so the same enable checks and callbacks run as for a real double
     * tap.
     */
    fun simulateDoubleTap(isForward: Boolean) {
        val tappedRect = if (isForward) leftRect else rightRect
        gestureListener.onDoubleTap(
            MotionEvent.obtain(
                SystemClock.uptimeMillis() - 500,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                tappedRect.centerX(),
                tappedRect.centerY(),
                0
            )
        )
    }

    /**
     * The attached player must be an ExoPlayer; the cast throws if it is null or another type. The
     * stub is inflated on the first show only. Later calls just change visibility, and hiding
     * returns null.
     */
    fun toggleDebugView(toShow: Boolean): DebugPlayerView? {
        Timber.tag("PLAYER_DEBUG_VIEW").d("toggleDebugView: $toShow")
        Timber.tag("PLAYER_DEBUG_VIEW").d("ExoPlayer: ${this.player}")
        val exoPlayer: ExoPlayer = this.player as ExoPlayer

        updateSeekIndicator(exoPlayer, toShow)

        return if (toShow) {
            if (debugView == null) {
                debugView = findViewById<ViewStub>(com.ixdezo.android_avocado.R.id.vm_playerViewControllerDebugStub).inflate() as DebugPlayerView
            } else {
                debugView!!.setVisibleOrGone(true)
            }
            debugView
        } else {
            debugView?.setVisibleOrGone(false)
            null
        }
    }

    /**
     * The last tap times per side let single taps keep seeking after a double tap. With the
     * default 1000 ms window, a double tap on the left at 10000 ms followed by a confirmed single
     * tap at 10600 ms rewinds again and moves the window to 10600.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private var lastLeftTapTime: Long = 0
        private var lastRightTapTime: Long = 0

        override fun onDoubleTap(event: MotionEvent): Boolean {
            // When double tap is disabled, the listener is told and false is returned, so nothing
            // else happens.
            if (doubleTapEnabled.not()) {
                seekOnTapListener?.onDoubleTapDisabled()
                return false
            }
            scheduleControllerHide()

            when {
                // When rewind is disabled, a left-side tap falls through to the right check and,
                // outside the right strip, ends in onDoubleTapListener.
                leftRect.contains(event.x, event.y) && isRewindEnabled() -> {
                    lastLeftTapTime = event.eventTime
                    seekOnTapListener?.onRewindTap(event.x, event.y)
                }
                rightRect.contains(event.x, event.y) -> {
                    if (fastForwardEnabled) {
                        lastRightTapTime = event.eventTime
                        seekOnTapListener?.onFastForwardTap(event.x, event.y)
                    } else {
                        seekOnTapListener?.onFastForwardDisabled()
                    }
                }
                else -> onDoubleTapListener()
            }

            return true
        }

        /**
         * Runs only after the detector rules out a double tap. Taps outside both windows act as a
         * normal click.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            when {
                leftRect.contains(event.x, event.y) &&
                    event.eventTime - lastLeftTapTime < singleTapAvailabilityTime -> {
                    lastLeftTapTime = event.eventTime
                    seekOnTapListener?.onRewindTap(event.x, event.y)
                }
                rightRect.contains(event.x, event.y) &&
                    event.eventTime - lastRightTapTime < singleTapAvailabilityTime -> {
                    lastRightTapTime = event.eventTime
                    seekOnTapListener?.onFastForwardTap(event.x, event.y)
                }
                else -> performClick()
            }

            return true
        }
    }
}
