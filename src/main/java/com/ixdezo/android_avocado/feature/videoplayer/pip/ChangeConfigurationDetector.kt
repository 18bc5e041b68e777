/*
 * Reports whether the activity is in the middle of a configuration change, meaning either a
 * pending orientation change or a picture-in-picture transition. It registers itself with
 * PipVideoManager when built, so mode flips arrive through onPictureInPictureStateChanged.
 * syncWithFragment can also pull both flags from the weakly held fragment's activity. Each real
 * mode flip stamps a time, and for the next 1.5 seconds isEnteringPip or isExitingPip returns true
 * depending on the new mode. isChangingConfiguration ORs that window with the orientation flag.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import timber.log.Timber

@StabilityInferred(parameters = 0)
class ChangeConfigurationDetector(
    internal val pipVideoManager: PipVideoManager
) : PictureInPictureStateCallback {
    private var isInPipMode = false
    private var isRequestingOrientationChange = false
    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Starts at construction time, so for the first 1.5 seconds isExitingPip reports true even
     * though no mode change has happened yet.
     */
    private var lastPipStateChangeTime: Long = System.currentTimeMillis()

    init {
        pipVideoManager.addCallback(this)
        System.currentTimeMillis()
    }

    // A PiP state change counts as recent for 1.5 seconds
    private fun isRecentlyUpdatePipState(): Boolean {
        // The comparison is strict: a change at 10000 ms reads as recent at 11499 ms but not at
        // 11500 ms.
        val result = System.currentTimeMillis() - lastPipStateChangeTime < 1500L
        Timber.d("isRecentlyUpdatePipState(): $result")
        return result
    }

    override fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean) {
        Timber.d("onPictureInPictureStateChanged(): $isInPictureInPictureMode")
        setInPictureInPictureMode(isInPictureInPictureMode)
    }

    fun setFragment(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    fun clearFragment(fragment: Fragment) {
        // Matches by hash code. If the weak reference was already cleared, null never equals the
        // hash, so the stale reference is kept.
        if (fragmentRef?.get()?.hashCode() == fragment.hashCode()) {
            fragmentRef = null
        }
    }

    fun syncWithFragment() {
        // Does nothing without a live fragment, and requireActivity throws if the fragment is not
        // attached.
        fragmentRef?.get()?.let { fragment ->
            setRequestChangeScreenOrientation(fragment.requireActivity().isChangingConfigurations)
            if (SDK_INT >= Build.VERSION_CODES.N) {
                setInPictureInPictureMode(fragment.requireActivity().isInPictureInPictureMode)
            }
        }
    }

    fun isChangingConfiguration(): Boolean {
        // These two values are only logged; the result comes from isPipTransitioning, which checks
        // them again.
        val isExitFromPip = isExitingPip()
        val isEnterToPip = isEnteringPip()
        val isChangingConfiguration = isRequestingOrientationChange || isPipTransitioning()
        Timber.d(
            "isChangingConfiguration: $isChangingConfiguration  " +
                    "[isEnterToPiP = $isEnterToPip], [isExitFromPip = $isExitFromPip], " +
                    "[isScreenOrientation = $isRequestingOrientationChange]"
        )
        return isChangingConfiguration
    }

    fun isPipTransitioning(): Boolean = isExitingPip() || isEnteringPip()

    fun isEnteringPip(): Boolean = isInPipMode && isRecentlyUpdatePipState()

    fun isExitingPip(): Boolean = !isInPipMode && isRecentlyUpdatePipState()

    fun isFragmentInPip(): Boolean {
        return (SDK_INT >= Build.VERSION_CODES.N) && fragmentRef?.get()?.requireActivity()?.isInPictureInPictureMode == true
    }

    fun setInPictureInPictureMode(isInPictureInPictureMode: Boolean) {
        Timber.d("setIsInPictureInPictureMode: $isInPictureInPictureMode")
        // Only a real flip restamps the time, so repeated reports of the same mode do not extend
        // the 1.5-second window.
        if (isInPipMode != isInPictureInPictureMode) {
            lastPipStateChangeTime = System.currentTimeMillis()
            isInPipMode = isInPictureInPictureMode
        }
    }

    fun setRequestChangeScreenOrientation(requestChangeScreenOrientation: Boolean) {
        Timber.d("setIsRequestChangeScreenOrientation: $requestChangeScreenOrientation")
        isRequestingOrientationChange = requestChangeScreenOrientation
    }
}
