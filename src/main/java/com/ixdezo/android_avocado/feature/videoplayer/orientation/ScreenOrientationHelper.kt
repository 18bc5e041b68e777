/*
 * Turns device tilt into screen orientation requests for a video player, unless an enforced
 * orientation or the system rotation lock takes precedence. An OrientationEventListener maps each
 * angle to a coarse orientation and records it. After a 200 ms delay it asks the provider to apply
 * the latest reading. The enforced flag, forcedLocked and enforcedOrientation decide whether
 * readings are applied or a fixed orientation is pushed through setupScreenOrientation or
 * rotateScreenAndEnforce. Enforcement survives recreation via saveState and restoreState. Sensor
 * events take effect only after setEnabled(true), and the sensor is unregistered on lifecycle
 * destroy.
 */
package com.ixdezo.android_avocado.feature.videoplayer.orientation

import android.content.ContentResolver
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import timber.log.Timber

class ScreenOrientationHelper(
    screenProvider: ScreenOrientationProvider,
    contentResolver: ContentResolver?,
    lifecycle: Lifecycle
) {
    companion object {
        /**
         * Returned by mapAngleToOrientation for angles within 20 degrees of 90.
         */
        const val REVERSE_LANDSCAPE = 8
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Once the referent is collected, get() returns null and calls made through it do nothing; the
     * listener's handleOrientation uses the constructor parameter directly instead.
     */
    private val providerRef = WeakReference(screenProvider)
    /**
     * When this is null or collected, isOrientationLocked reports false.
     */
    private val resolverRef = WeakReference(contentResolver)
    private val appContext = screenProvider.context.applicationContext
    private val TOLERANCE = 20
    private val FULL_CIRCLE = 360
    private val HALF_CIRCLE = 180

    private val QUARTER_CIRCLE = 90
    private val THREE_QUARTER_CIRCLE = 270

    private var rotationBase = 0

    private val portraitWrapEdge = FULL_CIRCLE - TOLERANCE
    /**
     * Computed once at construction from rotationBase, so it is fixed from then on.
     */
    private val portraitLowEdge = rotationBase + TOLERANCE
    private val landscapeLowEdge = QUARTER_CIRCLE - TOLERANCE
    private val landscapeHighEdge = QUARTER_CIRCLE + TOLERANCE
    private val reverseLandscapeLowEdge = HALF_CIRCLE - TOLERANCE
    private val reverseLandscapeHighEdge = HALF_CIRCLE + TOLERANCE
    private val reversePortraitLowEdge = THREE_QUARTER_CIRCLE - TOLERANCE
    private val reversePortraitHighEdge = THREE_QUARTER_CIRCLE + TOLERANCE

    /**
     * Last orientation mapped from the sensor or set through setCurrentOrientation; delayed tasks
     * read it when they run.
     */
    private var currentOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    private var enforcedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Copied into the enforced flag on every accepted sensor event while system rotation is
     * unlocked, so it decides whether enforcement outlasts the next reading.
     */
    private var forcedLocked = false
    /**
     * Mirrors the last setEnabled call so runWithListenerDisabled can restore the listener state.
     */
    private var listenerEnabled = false

    private var pendingOrientation: Int? = null

    init {
        Timber.tag("ScreenOrientationHelper").d("ScreenOrientationHelper init")
        observeLifecycle(lifecycle)
    }

    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // disableListener calls the base disable, which unregisters the sensor; the
                // overridden disable only sets a flag.
                override fun onDestroy(owner: LifecycleOwner) {
                    orientationListener.disableListener()
                    lifecycle.removeObserver(this)
                }
            }
        )
    }

    fun setPendingOrientation(orientation: Int?) {
        pendingOrientation = orientation
    }

    /**
     * The overridden enable and disable only toggle listenerDisabled, so the sensor stays
     * registered from construction until disableListener runs.
     */
    private val orientationListener = object : OrientationEventListener(appContext) {

        private var listenerDisabled = false

        // The sensor is registered right away, but events are ignored until enable() is called
        init {
            super.enable()
            listenerDisabled = true
        }

        // Example: at 85 degrees the mapped value is REVERSE_LANDSCAPE; if the provider reports
        // something else, nothing is enforced and rotation is unlocked, a task is posted. Each
        // further differing event posts another task.
        private fun handleOrientation(orientation: Int) {
            currentOrientation = orientation
            if (screenProvider.screenOrientation != currentOrientation) {
                if (!isEnforced && !isOrientationLocked()) {
                    runWithListenerDisabled(this) {
                        // The task itself also runs with the listener off. It reads
                        // currentOrientation when it runs, so a newer reading within the 200 ms
                        // wins.
                        mainHandler.postDelayed(
                            {
                                // Logs the value captured when the task was posted, which can
                                // differ from the currentOrientation actually applied.
                                Timber.tag("ScreenOrientationHelper")
                                    .d("updatePhysicalOrientation: ${orientation.phName()}")
                                runWithListenerDisabled(this) { screenProvider.setScreenOrientation(currentOrientation) }
                            }, 200
                        )
                    }
                }
            }
        }

        fun disableListener() {
            super.disable()
        }

        // An angle of -1, which Android reports when the device lies flat, maps to UNSPECIFIED and
        // is dropped.
        override fun onOrientationChanged(orientationAngle: Int) {
            val orientation = mapAngleToOrientation(orientationAngle)
            // Recorded before any filtering, so it may be UNSPECIFIED or arrive while events are
            // ignored.
            setPendingOrientation(orientation)
            if (!isSensorPaused && !listenerDisabled && orientation != SCREEN_ORIENTATION_UNSPECIFIED) {
                if (!isOrientationLocked()) {
                    // Example: after restoreState sets enforced to true, forcedLocked is still
                    // false, so the first accepted reading with rotation unlocked clears
                    // enforcement.
                    setEnforced(forcedLocked)
                }
                handleOrientation(orientation)
            }
        }

        override fun disable() {
            listenerDisabled = true
        }

        override fun enable() {
            listenerDisabled = false
        }

    }

    fun setupEnforcedLandscapeSensor() {
        // forcedLocked keeps the enforcement from being cleared by sensor events.
        Timber.tag("ScreenOrientationHelper").d("setupEnforcedLandscapeSensor $isEnforced")
        setEnforced(true)
        forcedLocked = true
        enforcedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        setupScreenOrientation()
    }

    fun setupEnforcedPortrait() {
        setEnforced(true)
        Timber.tag("ScreenOrientationHelper").d("setupEnforcedPortrait $isEnforced")
        forcedLocked = true
        enforcedOrientation = SCREEN_ORIENTATION_PORTRAIT
        setupScreenOrientation()
    }

    /**
     * Precedence: enforcement first; then the system lock, which forces PORTRAIT and stores it as
     * enforcedOrientation; otherwise full sensor rotation.
     */
    fun setupScreenOrientation() {
        Timber.tag("ScreenOrientationHelper")
            .d("setupScreenOrientation isEnforced=$isEnforced isOrientationLocked=${isOrientationLocked()} enforcedOrientation=$enforcedOrientation")
        when {
            isEnforced -> providerRef.get()?.setScreenOrientation(enforcedOrientation)

            isOrientationLocked() -> {
                enforcedOrientation = SCREEN_ORIENTATION_PORTRAIT
                providerRef.get()?.setScreenOrientation(enforcedOrientation)
            }

            else -> providerRef.get()?.setScreenOrientation(SCREEN_ORIENTATION_SENSOR)
        }
    }

    /**
     * Only clears state. Nothing is pushed to the provider until setupScreenOrientation runs or a
     * sensor event is applied.
     */
    fun releaseEnforcedSensor() {
        setEnforced(false)
        Timber.tag("ScreenOrientationHelper").d("unEnforcedLandscapeSensor $isEnforced")
        forcedLocked = false
        enforcedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Bounds are inclusive with TOLERANCE 20. 0–20, 340–360 and 160–200 map to PORTRAIT, 70–110 to
     * REVERSE_LANDSCAPE, and 250–290 to LANDSCAPE. Example: 190 gives PORTRAIT, 45 gives
     * UNSPECIFIED.
     */
    fun mapAngleToOrientation(_angle: Int): Int {
        val angle = _angle
        return when {
            (angle <= FULL_CIRCLE && angle >= portraitWrapEdge) ||
                (angle <= portraitLowEdge && angle >= rotationBase) ||
                (angle <= reverseLandscapeHighEdge && angle >= reverseLandscapeLowEdge) -> SCREEN_ORIENTATION_PORTRAIT

            angle <= landscapeHighEdge && angle >= landscapeLowEdge -> REVERSE_LANDSCAPE
            angle <= reversePortraitHighEdge && angle >= reversePortraitLowEdge -> SCREEN_ORIENTATION_LANDSCAPE

            else -> SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Codes not listed, including REVERSE_LANDSCAPE and the sensor variants, log as "Unknown".
     */
    private fun Int.phName(): String =
        when (this) {
            SCREEN_ORIENTATION_USER -> "USER"
            SCREEN_ORIENTATION_PORTRAIT -> "PORTRAIT"
            SCREEN_ORIENTATION_LANDSCAPE -> "LANDSCAPE"
            SCREEN_ORIENTATION_UNSPECIFIED -> "UNSPECIFIED"
            else -> "Unknown"
        }

    private var sensorPaused = false
    private var enforced = false
    val isSensorPaused get() = sensorPaused
    val isEnforced get() = enforced

    fun isEnforcedPortrait() = enforcedOrientation == SCREEN_ORIENTATION_PORTRAIT && isEnforced
    /**
     * Only the plain LANDSCAPE code counts; REVERSE_LANDSCAPE and SENSOR_LANDSCAPE do not.
     */
    val isCurrentLandscape get() = currentOrientation == SCREEN_ORIENTATION_LANDSCAPE

    /**
     * ACCELEROMETER_ROTATION is 0 when auto-rotate is off. The default of 0 means a missing
     * setting also counts as locked.
     */
    fun isOrientationLocked(): Boolean {
        val contentResolver = resolverRef.get() ?: return false
        // Return rotation is locked
        return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0
    }

    /**
     * The key must match the one saveState uses. forcedLocked is not restored, so enforcement can
     * be cleared by the next sensor event (see onOrientationChanged).
     */
    fun restoreState(savedInstanceState: Bundle?) {
        Timber.tag("ScreenOrientationHelper").d("restore")
        if (savedInstanceState == null) return

        val state = savedInstanceState
            .getParcelable<OrientationStore>(OrientationStore::class.java.simpleName)

        state?.let {
            setEnforced(it.locked)
            enforcedOrientation = it.orientation
        }
    }

    /**
     * The starting orientation comes from the sensor when the screen is free, else from
     * enforcedOrientation. Example: free with PORTRAIT and enforceNext true gives enforced true,
     * forcedLocked true, and LANDSCAPE pushed to the provider.
     */
    fun rotateScreenAndEnforce(enforceNext: Boolean) {
        val orientationBefore = if (!isEnforced && !isOrientationLocked()) currentOrientation else enforcedOrientation

        fun toggleSensorAutoRotation() {
            when {
                orientationBefore == SCREEN_ORIENTATION_PORTRAIT -> {
                    setEnforced(enforceNext)
                    forcedLocked = true
                    // Returns only from the local function, skipping its log line; the flip below
                    // still runs.
                    return
                }
                !isOrientationLocked() -> {
                    // Toggles enforcement from forcedLocked and keeps both in step.
                    setEnforced(!forcedLocked)
                    forcedLocked = isEnforced
                }
                else -> {
                    if (enforcedOrientation == SCREEN_ORIENTATION_UNSPECIFIED) {
                        enforcedOrientation = SCREEN_ORIENTATION_PORTRAIT
                    }
                    setEnforced(enforceNext)
                }
            }

            Timber.tag("ScreenOrientationHelper")
                .d("rotateScreenAndEnforce: isEnforced=$isEnforced orientationBefore=${orientationBefore.phName()}($orientationBefore) isOrientationLocked=${isOrientationLocked()}")
        }

        toggleSensorAutoRotation()
        runWithListenerDisabled(orientationListener) {
            // Plain and sensor orientations swap with their counterpart. Any other starting value,
            // such as REVERSE_LANDSCAPE or UNSPECIFIED, leaves enforcedOrientation UNSPECIFIED and
            // nothing is pushed.
            enforcedOrientation = when (orientationBefore) {
                SCREEN_ORIENTATION_LANDSCAPE -> SCREEN_ORIENTATION_PORTRAIT
                SCREEN_ORIENTATION_PORTRAIT -> SCREEN_ORIENTATION_LANDSCAPE
                SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
                SCREEN_ORIENTATION_SENSOR_PORTRAIT -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else -> SCREEN_ORIENTATION_UNSPECIFIED
            }

            if (enforcedOrientation != SCREEN_ORIENTATION_UNSPECIFIED) {
                providerRef.get()?.setScreenOrientation(enforcedOrientation)
            }
        }
    }

    /**
     * Only the enforced flag and enforcedOrientation are stored; forcedLocked and
     * currentOrientation are not.
     */
    fun saveState(savedInstanceState: Bundle) {
        Timber.tag("ScreenOrientationHelper").d("save")
        val state = OrientationStore(isEnforced, enforcedOrientation)
        savedInstanceState.putParcelable(OrientationStore::class.java.simpleName, state)
    }

    /**
     * Also changes what pending delayed tasks apply and what rotateScreenAndEnforce treats as the
     * starting orientation.
     */
    fun setCurrentOrientation(currentOrientation: Int) {
        Timber.tag("ScreenOrientationHelper").d("setCurrentOrientation ${currentOrientation.phName()} $isEnforced")
        this.currentOrientation = currentOrientation
    }

    /**
     * Enables the listener afterwards only if setEnabled last enabled it.
     */
    private fun runWithListenerDisabled(listener: OrientationEventListener, change: () -> Unit) {
        listener.disable()
        change()
        if (listenerEnabled) listener.enable()
    }

    /**
     * Gates event handling only; sensor registration is unchanged.
     */
    fun setEnabled(isEnabled: Boolean) {
        Timber.tag("ScreenOrientationHelper").d("setEnabled $isEnabled")
        listenerEnabled = isEnabled
        if (isEnabled) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

    /**
     * Leaves forcedLocked untouched, so while rotation is unlocked the next accepted sensor event
     * overwrites this value.
     */
    fun setEnforced(newIsEnforced: Boolean) {
        this.enforced = newIsEnforced
        Timber.tag("ScreenOrientationHelper").d("isEnforced $isEnforced")
    }

    /**
     * While paused, events still update pendingOrientation but are otherwise ignored.
     */
    fun setSensorPaused(isSensorPaused: Boolean) {
        this.sensorPaused = isSensorPaused
    }

}
