/*
 * Coordinates picture-in-picture for one weakly held activity. Callers feed it player state,
 * aspect ratio and source rect. While the window is in PiP it pushes rebuilt params on API 26+,
 * and while PiP is enabled it keeps auto-enter params current on API 31+, where entry is
 * automatic. Below API 31, maybeEnterPip enters explicitly. Mode changes come back through
 * onPictureInPictureModeChanged or syncPipState, and updatePipMode notifies callbacks and resets
 * state on exit.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Rational
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import java.lang.ref.WeakReference
import timber.log.Timber

@StabilityInferred(parameters = 0)
class PipVideoManager(private val context: Context, val actionManager: PipActionManager) {
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private val packageManager = context.packageManager
    private var aspectRatio: Rational? = null
    private var sourceRectHint: Rect? = null
    /**
     * Set only by setPipEnabled; gates auto-enter refreshes and maybeEnterPip.
     */
    private var pipRequested = false
    var autoEnterEnabled = false
    private val paramsProvider = PipParamsProvider()
    private var state = PipVideoState.IDLE
    private val callbacks = mutableListOf<PictureInPictureStateCallback>()
    var isInPipMode = false
        private set

    fun setPictureInPictureActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }

    fun setPipState(state: PipVideoState) {
        val isChanged = this.state != state
        this.state = state
        // The live window is updated only when the state really changed, but auto-enter params are
        // rebuilt on every call while PiP is enabled.
        if (isInPipMode && isChanged) {
            updatePictureInPictureParams()
        }
        if (pipRequested) {
            updateAutoEnterParams()
        }
    }

    fun setPipEnabled(isEnabled: Boolean) {
        pipRequested = isEnabled
        if (isEnabled) {
            updateAutoEnterParams()
        } else {
            disableAutoEnter()
        }
    }

    fun setAspectRatio(rational: Rational) {
        // Unlike setSourceRectHint, this does not refresh auto-enter params. A new ratio reaches
        // them on the next setPipState, setSourceRectHint or setPipEnabled(true).
        val isChanged = aspectRatio != rational
        aspectRatio = rational
        if (isInPipMode && isChanged) {
            updatePictureInPictureParams()
        }
    }

    fun setSourceRectHint(rect: Rect) {
        sourceRectHint = rect
        if (pipRequested) {
            updateAutoEnterParams()
        }
    }

    private fun switchToPipMode() {
        Timber.tag("PipVideoManager").d("switchToPipMode isPipUnavailable=${isPipUnavailable()} state=$state")
        if (isPipUnavailable()) return
        // On API 31+ entry is left to the auto-enter params, so nothing is entered here.
        if (SDK_INT >= Build.VERSION_CODES.S) return
        findActivity()?.let {
            // Any exception from building or entering is swallowed and the mode stays as it was.
            // On success the returned result is recorded at once, and the later system callback
            // with the same value changes nothing.
            runCatching {
                val params = paramsProvider.buildPictureInPictureParams(it, state, aspectRatio, sourceRectHint)
                updatePipMode(it.enterPictureInPictureMode(params))
            }
        }
    }

    private fun updatePictureInPictureParams() {
        Timber.tag("PipVideoManager").d("updatePictureInPictureParams state=$state")
        if (SDK_INT >= Build.VERSION_CODES.O) {
            findActivity()?.let {
                it.setPictureInPictureParams(paramsProvider.buildPictureInPictureParams(it, state, aspectRatio, sourceRectHint))
            }
        }
    }

    private fun updateAutoEnterParams() {
        if (SDK_INT >= Build.VERSION_CODES.S) {
            findActivity()?.let {
                runCatching {
                    it.setPictureInPictureParams(
                        paramsProvider.buildPictureInPictureParams(
                            it,
                            state,
                            aspectRatio,
                            sourceRectHint,
                            autoEnterEnabled = true
                        )
                    )
                }
            }
        }
    }

    private fun disableAutoEnter() {
        if (SDK_INT >= Build.VERSION_CODES.S) {
            // Sends params carrying only the auto-enter flag turned off.
            findActivity()?.setPictureInPictureParams(
                PictureInPictureParams.Builder().setAutoEnterEnabled(false).build()
            )
        }
    }

    fun maybeEnterPip() {
        if (SDK_INT < Build.VERSION_CODES.O) return

        if (isPipRequested()) switchToPipMode()
    }

    private fun isPipRequested() = pipRequested

    private fun hasPipFeature() =
        SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    private fun isPipUnavailable() = !hasPipFeature()

    private fun notifyPipStateChanged() {
        // Iterates the list directly, so a callback that removes itself here must defer the
        // removal, as OneTimeCallListener does.
        callbacks.forEach {
            it.onPictureInPictureStateChanged(isInPipMode)
        }
    }

    fun addCallbackWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        callback: PictureInPictureStateCallback,
    ) {
        callbacks.add(callback)
        // Removal happens on ON_DESTROY; registrations made with plain addCallback must be removed
        // by the caller.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                callbacks.remove(callback)
            }
        })
    }

    fun addCallback(callback: PictureInPictureStateCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(listener: PictureInPictureStateCallback) {
        callbacks.remove(listener)
    }

    private fun findActivity(): Activity? {
        return activityRef?.get() ?: run {
            Timber.e("Register activity by calling setPictureInPictureActivity before using picture-in-picture mode.")
            null
        }
    }

    fun syncPipState() {
        if (SDK_INT >= Build.VERSION_CODES.N) {
            findActivity()?.let {
                // Brings the recorded flag, and the callbacks if it differs, in line with the
                // activity's live mode.
                onPictureInPictureModeChanged(it.isInPictureInPictureMode, null)
            }
        }
    }

    private fun resetPipState() {
        state = PipVideoState.IDLE
        aspectRatio = null
    }

    fun disablePip() {
        setPipEnabled(false)
    }

    fun enterPipIfStarted() {
        // Only enables PiP when the activity is at least STARTED; otherwise the call does nothing.
        if (activityRef?.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            setPipEnabled(true)
        }
    }

    fun onPictureInPictureModeChanged(
        inPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        updatePipMode(inPictureInPictureMode)
    }

    fun exitPipMode() {
        activityRef?.get()?.let {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                // moveTaskToBack runs inside the log message, so the activity is sent back only
                // here, on API 26+. Removing this log would drop the call.
                Timber.tag("VodPlayerFragment")
                    .d("exitFromPictureInPicture isTaskRoot=${it.isTaskRoot} moveTaskToBack=${it.moveTaskToBack(false)} ")
            }
        } ?: run {
            Timber.e("Register activity by calling setPictureInPictureActivity before using picture-in-picture mode.")
        }
    }

    private fun updatePipMode(value: Boolean) {
        // Callbacks hear only real flips. On exit the state returns to IDLE and the ratio to null,
        // so the next setAspectRatio always counts as a change. The source rect and the enable
        // flag are kept.
        if (isInPipMode != value) {
            isInPipMode = value
            notifyPipStateChanged()
            if (!value) resetPipState()
        }
    }

    companion object {
        private val DEFAULT_ASPECT_RATIO = Rational(16, 9)
    }

    init {
        // Registered for the manager's whole life. An in-app message click disables PiP unless the
        // activity is finishing or destroyed, in which case the return leaves onClick early. With
        // no activity at all, the click still disables PiP.
        OneSignal.InAppMessages.addClickListener(object : IInAppMessageClickListener {
            override fun onClick(event: IInAppMessageClickEvent) {
                Timber.d("InAppMessageClick: $event")
                findActivity()?.let {
                    if (it.isFinishing || it.isDestroyed) return
                }
                setPipEnabled(false)
            }
        })
    }
}
