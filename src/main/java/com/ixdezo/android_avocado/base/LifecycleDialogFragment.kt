/*
 * Dialog fragment that logs each overridden lifecycle callback and then delegates to the
 * superclass implementation. Every entry goes through logLifecycle to console and Firebase loggers
 * under the "*LIFECYCLE*" tag. Each entry carries the runtime class's simple name and the instance
 * hash code. onPause also logs whether the activity is in picture-in-picture mode.
 */
package com.ixdezo.android_avocado.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger

open class LifecycleDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logLifecycle("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onPause() {
        logLifecycle("onPause")
        // Activity.isInPictureInPictureMode exists only from API 24 (N), so on older devices this
        // line is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logLifecycle("isInPictureInPictureMode " + requireActivity().isInPictureInPictureMode)
        }
        super.onPause()
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        logLifecycle("onPictureInPictureModeChanged: $isInPictureInPictureMode")
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * A new multi-logger is built on each call. The hash code tells apart instances of the same
     * subclass in the logs.
     */
    protected fun logLifecycle(msg: String) {
        Logger.withTag("*LIFECYCLE*").createMultiLogger(
            LogSenderType.CONSOLE, LogSenderType.FIREBASE
        ).debug("${javaClass.simpleName} : $msg ${hashCode()}")
    }
}
