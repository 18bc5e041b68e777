/*
 * Base activity that passes lifecycle, configuration, activity-result and key callbacks on to an
 * ActivityCallbackProvider, logs each transition under the "LIFECYCLE" tag and keeps a shared
 * foreground flag. onCreate runs CrashDetector's process-restart check, turns on edge-to-edge
 * through the lazily built WindowInsetsHelper, gives the intent to the helper, and only then calls
 * the onCreateContent hook that subclasses override. It also serves as the orientation host:
 * requests are written to requestedOrientation, and reads come from the current configuration.
 */
package com.ixdezo.android_avocado.base

import android.app.PictureInPictureUiState
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.injection.FragmentInjectionDispatcher
import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationProvider
import com.ixdezo.android_avocado.helpers.CrashDetector
import com.ixdezo.android_avocado.util.ActivityCallbackProvider
import edgetoedge.EdgeToEdgeHost
import io.reactivex.disposables.CompositeDisposable
import edgetoedge.WindowInsetsHelper
import logging.Logger
import videoplayer.orientation.OrientationHost

abstract class BaseActivity : AppCompatActivity(), OrientationHost, ScreenOrientationProvider, EdgeToEdgeHost,
    FragmentInjectorProvider {
    companion object {
        /**
         * Shared by all subclasses and written only by onStart (true) and onStop (false), so it
         * holds whatever the most recent of those calls set.
         */
        var foregroundFlag = false
            private set
    }

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  manualInjector: FragmentInjectionDispatcher
    /** Set by BaseActivity_MembersInjector; injects the fragments marked FragmentInjection. */
    override lateinit var fragmentInjector: ManualFragmentInjector
    /**
     * The helper receives onActivityResult, onConfigurationChanged and onKeyDown before the
     * framework handles them, and receives the other lifecycle callbacks after super has run.
     */
    val orientationHelper = ActivityCallbackProvider()

    override fun requestOrientation(orientation: Int) {
        Logger.log("requestOrientation: $orientation")
        requestedOrientation = orientation
    }

    /**
     * This reports the orientation the system has actually applied, while screenOrientation
     * reports the last requested value. The two can differ until the request takes effect.
     */
    override val orientation: Int
        get() {
            val configuration = resources.configuration
            return configuration.orientation
        }

    override val screenOrientation: Int
        get() = requestedOrientation

    override fun setScreenOrientation(newOrientation: Int) = requestOrientation(newOrientation)

    protected open fun onCreateContent() {

    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * The helper is built on the first getWindowInsetsHelper call, which is in onCreate, and the
     * same instance is reused for the rest of the activity's life.
     */
    private val uiHelper by lazy {
        createWindowHelper(this)

    }

    private fun createWindowHelper(activity: BaseActivity): WindowInsetsHelper {
        return WindowInsetsHelper(activity.window)
    }


    protected fun logLifecycle(msg: String) {
        Logger.tag("LIFECYCLE").log("${this::class.java.simpleName} : $msg : ${this@BaseActivity}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        orientationHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        orientationHelper.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the bundle that onSaveInstanceState filled through
        // CrashDetector.saveProcessId.
        CrashDetector.checkProcessRestart(savedInstanceState, activity = this)
        getWindowInsetsHelper().enableEdgeToEdge()
        orientationHelper.onIntentCreated(intent, savedInstanceState)
        // The hook runs last, so subclasses find edge-to-edge already on and the helper already
        // holding the intent.
        onCreateContent()
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
        orientationHelper.onDestroy()
        // clear disposes every subscription added so far and leaves the container usable.
        compositeDisposable.clear()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The helper gets the first chance at the key. If it returns true, the key is treated as
        // consumed and the default handling is skipped.
        if (orientationHelper.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
        orientationHelper.onPause()
    }

    override fun onPictureInPictureModeChanged(inPictureInPictureMode: Boolean,
                                                        newConfig: Configuration) {
        super.onPictureInPictureModeChanged(inPictureInPictureMode, newConfig)
        logLifecycle("onPictureInPictureModeChanged: $inPictureInPictureMode")

    }

    override fun onPictureInPictureRequested(): Boolean {

        val pipRequested = super.onPictureInPictureRequested()
        logLifecycle("onPictureInPictureRequested : $pipRequested")
        return pipRequested
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
        logLifecycle("onPictureInPictureUiStateChanged: $pipState")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logLifecycle("onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
        orientationHelper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {

        logLifecycle("onResume")
        // isInPictureInPictureMode exists only from API 24 (N), which is why this check is here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logLifecycle("onResume isInPictureInPictureMode $isInPictureInPictureMode")
        }
        super.onResume()
        orientationHelper.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        // The process id is written into the same bundle that checkProcessRestart reads when the
        // activity is recreated.
        CrashDetector.saveProcessId(outState)
        super.onSaveInstanceState(outState)
        orientationHelper.onSaveInstanceState(outState)
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
        orientationHelper.onStart()
        foregroundFlag = true
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
        orientationHelper.onStop()
        foregroundFlag = false
    }

    override fun onUserLeaveHint() {
        logLifecycle("onUserLeaveHint")
        super.onUserLeaveHint()
    }

    /**
     * This is the older one-argument picture-in-picture callback, kept alongside the two-argument
     * one; both only log.
     */
    @Deprecated("Deprecated in Java")
    override  fun onPictureInPictureModeChanged(inPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(inPictureInPictureMode)
        logLifecycle("onPictureInPictureModeChanged: $inPictureInPictureMode")
    }

    /**
     * The activity itself serves as the context.
     */
    override val context: Context
        get() = this

    override fun getWindowInsetsHelper(): WindowInsetsHelper {
      return uiHelper
    }
}
