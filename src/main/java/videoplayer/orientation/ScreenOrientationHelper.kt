/*
 * Decides the activity's requested orientation from three inputs: sensor angles, explicit calls
 * such as enforcePortrait or rotateScreen, and the system auto-rotate setting read through the
 * ContentResolver. An OrientationEventListener turns angles into orientation codes and, when the
 * screen differs and nothing is enforced or locked, asks ScreenProvider to switch after 200 ms.
 * Enforce and rotate calls set enforced, sensorForced and enforcedOrientation, which decide
 * whether sensor-driven switches are blocked; releaseEnforcedSensor clears all three. enforced and
 * enforcedOrientation survive recreation through saveState and restoreState, and the sensor is
 * released when the lifecycle is destroyed.
 */
package videoplayer.orientation

import Ek.a_2
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android_avocado.feature.videoplayer.orientation.OrientationStore
import java.lang.ref.WeakReference

class ScreenOrientationHelper(
    screenProvider: ScreenProvider,
    resolver: ContentResolver?,
    lifecycle: Lifecycle
) {
    /**
     * Main-looper handler, so delayed sensor-driven orientation changes run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val screenProviderRef = WeakReference(screenProvider)
    private val resolverRef = WeakReference(resolver)

    /**
     * Properties are initialized in declaration order, so this block runs before the fields below;
     * the observer it registers touches orientationListener only when onDestroy fires later.
     */
    init {
        a_2.a.t("ScreenOrientationHelper").a("ScreenOrientationHelper init")
        observeLifecycle(lifecycle)
    }

    private val context: Context = screenProvider.provideContext().applicationContext

    private var zeroAngle = 0
    private val tolerance = 20
    private val fullCircle = 360
    private val halfCircle = 180
    private val quarterCircle = 90
    private val threeQuarterCircle = 270

    /**
     * With tolerance 20 the inclusive windows are 340..360 and 0..20 around zero, 70..110,
     * 160..200 and 250..290. These are computed once at construction, so later changes to
     * zeroAngle do not move them.
     */
    private val fullLowerBound = fullCircle - tolerance
    private val zeroUpperBound = zeroAngle + tolerance
    private val quarterLowerBound = quarterCircle - tolerance
    private val quarterUpperBound = quarterCircle + tolerance
    private val halfLowerBound = halfCircle - tolerance
    private val halfUpperBound = halfCircle + tolerance
    private val threeQuarterLowerBound = threeQuarterCircle - tolerance
    private val threeQuarterUpperBound = threeQuarterCircle + tolerance

    private var currentOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * While true, sensor callbacks are ignored apart from recording lastOrientation.
     */
    private var rotationSuppressed = false
    private var lastOrientation: Int? = null
    /**
     * When auto-rotate is on, each sensor callback copies this into enforced, so it is what keeps
     * sensor-driven switching blocked or open between callbacks.
     */
    private var sensorForced = false
    private var enforced = false
    /**
     * Orientation pushed when enforced or locked; it is also what saveState persists.
     */
    private var enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Remembers the caller's setEnabled choice so that runWithoutListener turns the listener back
     * on only if the caller had it on.
     */
    private var listenerEnabled = false

    private val orientationListener = object : OrientationEventListener(screenProvider.provideContext().applicationContext) {
        private var isDisabled = false

        // Starts receiving sensor callbacks at once but marks them ignored until setEnabled(true);
        // the overridden enable and disable below only flip this flag.
        init {
            super.enable()
            isDisabled = true
        }

        override fun onOrientationChanged(orientation: Int) {
            // A flat device reports -1, which falls outside every window and maps to UNSPECIFIED,
            // so the callback returns early.
            val newOrientation = toOrientationCode(orientation)
            setLastOrientation(newOrientation)

            if (isRotationSuppressed() || isDisabled || newOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) return

            // Example: after enforcePortrait, sensorForced is true, so enforced stays true and
            // handlePhysicalChange will not rotate.
            if (!isOrientationLocked()) setEnforced(sensorForced)

            handlePhysicalChange(newOrientation)
        }

        override fun enable() { isDisabled = false }

        override fun disable() { isDisabled = true }

        // Really stops the sensor listener; enable()/disable() only toggle the flag
        fun onRelease() { super.disable() }

        private fun handlePhysicalChange(newOrientation: Int) {
            // Updated even when no switch follows, so rotateScreen and isLandscape see the latest
            // reading.
            currentOrientation = newOrientation
            if (screenProvider.currentOrientation() != currentOrientation && !isEnforced() && !isOrientationLocked()) {
                runWithoutListener {
                    scheduleUpdate(newOrientation)
                }
            }
        }

        // Every qualifying reading posts another runnable; earlier posts are not removed, so a
        // burst of readings leads to a setOrientation call for each.
        private fun scheduleUpdate(newOrientation: Int) {
            handler.postDelayed({
                runWithoutListener { updateOrientation(newOrientation) }
            }, 200L)
        }

        // Applies currentOrientation at run time rather than the argument, which is only passed to
        // a_2, so a reading that arrives during the 200 ms delay wins.
        private fun updateOrientation(newOrientation: Int) {
            a_2.a.t("ScreenOrientationHelper").a("updatePhysicalOrientation: ${newOrientation.orientationName()}")
            screenProvider.setOrientation(currentOrientation)
        }
    }

    /**
     * Only updates the stored value; nothing is sent to ScreenProvider.
     */
    fun setCurrentOrientation(newOrientation: Int) {
        a_2.a.t("ScreenOrientationHelper").a("setCurrentOrientation ${newOrientation.orientationName()} $enforced")
        currentOrientation = newOrientation
    }

    /**
     * Toggles only the ignore flag; the sensor stays registered until onDestroy.
     */
    fun setEnabled(enabled: Boolean) {
        a_2.a.t("ScreenOrientationHelper").a("setEnabled $enabled")
        listenerEnabled = enabled
        if (enabled) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

    fun setRotationSuppressed(suppress: Boolean) {
        rotationSuppressed = suppress
    }

    fun setLastOrientation(orientation: Int?) {
        lastOrientation = orientation
    }

    /**
     * enforced must be true before applyScreenOrientation so that its first branch picks
     * enforcedOrientation.
     */
    fun enforcePortrait() {
        setEnforced(true)
        a_2.a.t("ScreenOrientationHelper").a("setupEnforcedPortrait $enforced")
        this.sensorForced = true
        enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        applyScreenOrientation()
    }

    fun enforceLandscapeSensor() {
        a_2.a.t("ScreenOrientationHelper").a("setupEnforcedLandscapeSensor $enforced")
        setEnforced(true)
        this.sensorForced = true
        enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        applyScreenOrientation()
    }

    /**
     * Priority: enforced wins, then auto-rotate off, which forces portrait and overwrites
     * enforcedOrientation, then free sensor rotation. Example: auto-rotate off and not enforced
     * gives PORTRAIT.
     */
    fun applyScreenOrientation() {
        a_2.a.t("ScreenOrientationHelper").a("setupScreenOrientation isEnforced=$enforced isOrientationLocked=${isOrientationLocked()} enforcedOrientation=$enforcedOrientation")
        when {
            enforced -> screenProviderRef.get()?.setOrientation(enforcedOrientation)

            isOrientationLocked() -> {
                enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                screenProviderRef.get()?.setOrientation(enforcedOrientation)
            }

            else -> screenProviderRef.get()?.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        }
    }

    /**
     * Pushes no orientation; call applyScreenOrientation afterwards to return to sensor mode.
     */
    fun releaseEnforcedSensor() {
        setEnforced(false)
        a_2.a.t("ScreenOrientationHelper").a("unEnforcedLandscapeSensor $enforced")
        this.sensorForced = false
        enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Readings of 180±20 count as PORTRAIT, 90±20 as REVERSE_LANDSCAPE and 270±20 as LANDSCAPE.
     * Bounds are inclusive, so 20 is PORTRAIT while 21 and 45 are UNSPECIFIED.
     */
    fun toOrientationCode(orientation: Int): Int = when {
        orientation in fullLowerBound..fullCircle || orientation in zeroAngle..zeroUpperBound -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        orientation in halfLowerBound..halfUpperBound -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        orientation in quarterLowerBound..quarterUpperBound -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        orientation in threeQuarterLowerBound..threeQuarterUpperBound -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun isRotationSuppressed(): Boolean {
        return rotationSuppressed
    }

    fun isEnforced(): Boolean {
        return enforced
    }

    fun isEnforcedPortrait(): Boolean {
        return enforcedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && enforced
    }

    fun isLandscape(): Boolean = currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    /**
     * ACCELEROMETER_ROTATION 0 means auto-rotate is off, and a missing setting also reads as 0. A
     * null or cleared resolver counts as not locked.
     */
    fun isOrientationLocked(): Boolean = resolverRef.get()?.let { Settings.System.getInt(it, Settings.System.ACCELEROMETER_ROTATION, 0) == 0 } ?: false

    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Stops sensor delivery for real through onRelease and unregisters the observer, so it
            // runs once.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                orientationListener.onRelease()
                lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Uses the same simple-name key as saveState, and a null bundle or missing entry leaves the
     * state as is. sensorForced is not restored, and nothing is pushed to the screen.
     */
    fun restoreState(bundle: Bundle?) {
        a_2.a.t("ScreenOrientationHelper").a("restore")
        bundle?.getParcelable<OrientationStore>(OrientationStore::class.java.simpleName)?.run {
            setEnforced(locked)
            enforcedOrientation = orientation
        }
    }

    /**
     * Rotation starts from enforcedOrientation when enforced or locked, otherwise from the last
     * sensor reading. Example with auto-rotate on, sensorForced true and LANDSCAPE: enforced and
     * sensorForced become false, then PORTRAIT is pushed.
     */
    fun rotateScreen(
        isEnforced: Boolean
    ) {
        val orientationBefore = if (enforced || isOrientationLocked()) {
            enforcedOrientation
        } else {
            currentOrientation
        }

        when(orientationBefore) {
            // From portrait, the caller's flag sets enforced and sensorForced turns true, so
            // sensor callbacks then keep enforced set.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                setEnforced(isEnforced)
                sensorForced = true
            }

            else -> {
                if (!isOrientationLocked()) {
                    setEnforced(!sensorForced)
                    this.sensorForced = enforced
                } else {
                    if (enforcedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                        enforcedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    setEnforced(isEnforced)
                }

                a_2.a.t("ScreenOrientationHelper").a("rotateScreenAndEnforce: isEnforced=$enforced orientationBefore=${orientationBefore.orientationName()}($orientationBefore) isOrientationLocked=${isOrientationLocked()}")
            }
        }

        // The listener is ignored during the switch so a sensor callback cannot schedule a
        // competing update.
        runWithoutListener {
            applyRequestedOrientation(orientationBefore)
        }
    }

    private fun runWithoutListener(block: () -> Unit) {
        // enable() runs afterwards only if the listener was enabled before the call, and it is
        // skipped if block throws.
        orientationListener.disable()
        block()
        if (listenerEnabled) orientationListener.enable()
    }

    private fun applyRequestedOrientation(orientationBefore: Int) {
        // Only the four pairs below swap. Any other start, such as REVERSE_LANDSCAPE, yields
        // UNSPECIFIED, which clears enforcedOrientation and pushes nothing.
        val orientation = when (orientationBefore) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        enforcedOrientation = orientation

        if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            screenProviderRef.get()?.setOrientation(enforcedOrientation)
        }
    }

    /**
     * Stores only enforced and enforcedOrientation; sensorForced and currentOrientation are
     * rebuilt from later calls and readings.
     */
    fun saveState(bundle: Bundle) {
        a_2.a.t("ScreenOrientationHelper").a("save")
        OrientationStore(enforced, enforcedOrientation).let {
            bundle.putParcelable(OrientationStore::class.java.simpleName, it)
        }
    }

    /**
     * Single place where enforced changes, each change passed to a_2 along with the new value.
     */
    fun setEnforced(value: Boolean) {
        this.enforced = value
        a_2.a.t("ScreenOrientationHelper").a("isEnforced $value")
    }

    companion object

    /**
     * Builds only the text passed to the a_2 calls; codes not listed, such as SENSOR_LANDSCAPE,
     * show as "Unknown".
     */
    private fun Int.orientationName() = when (this){
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> "UNSPECIFIED"
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_USER -> "USER"
        else -> "Unknown"
    }

}
