/*
 * Tracks whether the activity is in picture-in-picture and when that last changed. Callers use
 * this to tell a configuration change caused by entering or leaving PiP, or by an orientation
 * request, from an ordinary one. The tracker subscribes itself to pipVideoManager at construction
 * and updates its flag on each mode callback. A change counts as a transition for 1500 ms
 * afterwards. A weakly held fragment can resync both flags from its activity, and postAction runs
 * a one-shot callback on the next mode change.
 */
package app.pip

import app.callback.ResultCallback
import app.logging.Logger
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class PipStateTracker(private val pipVideoManager: PipVideoManager) : PipModeListener {

    /**
     * Calls its callback on the next mode change and then detaches. It is also detached after
     * delay ms whether or not a change came, in which case the callback never runs.
     */
    class DelayedStateListener(
        delay: Long,
        private val tracker: PipStateTracker,
        private val callback: ResultCallback,
    ) : PipModeListener {

        companion object {
            private fun detachOnMain(
                tracker: PipStateTracker,
                listener: DelayedStateListener,
            ) {
                tracker.pipVideoManager.removeListener(listener)
            }

            private fun detachDelayed(
                tracker: PipStateTracker,
                listener: DelayedStateListener,
            ) {
                tracker.pipVideoManager.removeListener(listener)
            }
        }

        init {
            Handler(Looper.getMainLooper()).postDelayed({ detachDelayed(tracker, this) }, delay)
        }

        override fun onPictureInPictureModeChanged2(z: Boolean) {
            callback.invoke(z)
            // Removal is posted to the main looper rather than done inside the callback, so it
            // happens on a later loop pass after this call returns.
            Handler(Looper.getMainLooper()).post { detachOnMain(tracker, this) }
        }
    }

    private var inPip: Boolean = false
    private var orientationChangeRequested: Boolean = false
    private var fragmentRef: WeakReference<Fragment>? = null
    private var lastStateChangeTime: Long

    // A state change within the last 1500 ms counts as recent
    private val isRecentlyUpdated: Boolean
        get() = (System.currentTimeMillis() - lastStateChangeTime < 1500L).also {
            Logger.log("isRecentlyUpdatePipState(): $it")
        }

    val isChangingConfiguration: Boolean
        get() {
            // The entering and exiting values are computed for the log line only; the result
            // depends on the orientation flag and the transition check.
            val isExitFromPip = isExitingPip
            val isEnterToPiP = isEnteringPip
            val isScreenOrientation =
                orientationChangeRequested || isInPipTransition
            Logger.log("isChangingConfiguration: $isScreenOrientation  [isEnterToPiP = $isEnterToPiP], [isExitFromPip = $isExitFromPip], [isScreenOrientation = $orientationChangeRequested]")
            return isScreenOrientation
        }

    /** Check if in entering or exiting Picture-in-Picture mode */
    val isInPipTransition: Boolean
        get() = isExitingPip || isEnteringPip

    /** Check if entering Picture-in-Picture mode */
    val isEnteringPip: Boolean
        get() = inPip && isRecentlyUpdated

    /** Check if exiting Picture-in-Picture mode */
    val isExitingPip: Boolean
        get() = !inPip && isRecentlyUpdated

    init {
        // Starting the timer at construction means that for the first 1500 ms, with inPip false,
        // isExitingPip reads true.
        lastStateChangeTime = System.currentTimeMillis()
        pipVideoManager.addListener(this)
        System.currentTimeMillis()
    }

    fun setInPictureInPicture(enabled: Boolean) {
        Logger.log("setIsInPictureInPictureMode: $enabled")
        // The timestamp moves only on a real change, so repeating the same value does not extend
        // the recent window.
        if (inPip != enabled) {
            lastStateChangeTime = System.currentTimeMillis()
            inPip = enabled
        }
    }

    fun setOrientationChangeRequested(requested: Boolean) {
        Logger.log("setIsRequestChangeScreenOrientation: $requested")
        orientationChangeRequested = requested
    }

    override fun onPictureInPictureModeChanged2(z: Boolean) {
        Logger.log("onPictureInPictureStateChanged(): $z")
        setInPictureInPicture(z)
    }

    fun postAction(action: ResultCallback, delay: Long = 300) {
        val listener = DelayedStateListener(delay, this, action)
        pipVideoManager.addListener(listener)
    }

    fun setFragment(fragment: Fragment) {
        // A weak reference lets the fragment be garbage-collected, after which later reads find
        // null and do nothing.
        fragmentRef = WeakReference(fragment)
    }

    /** Clear saved fragment instance */
    fun clearFragment(fragment: Fragment) {
        val current = fragmentRef?.get()
        // Only the fragment currently held, compared by hashCode, clears the reference; any other
        // fragment leaves it in place.
        if (current != null && current.hashCode() == fragment.hashCode()) {
            fragmentRef = null
        }
    }

    fun syncWithFragment() {
        fragmentRef?.get()?.let { fragment ->
            setOrientationChangeRequested(fragment.requireActivity().isChangingConfigurations)
            // isInPictureInPictureMode exists from API 24, so on older levels the PiP flag keeps
            // its previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setInPictureInPicture(fragment.requireActivity().isInPictureInPictureMode)
            }
        }
    }

    val isFragmentInPip: Boolean
        get() {
            fragmentRef?.get()?.let { fragment ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return fragment.requireActivity().isInPictureInPictureMode
                }
            }
            // Returns false when no fragment is held, when it was collected, or when the API level
            // is below 24.
            return false
        }
}
