/*
 * Writes a debug line for each lifecycle callback it overrides, then calls the framework method.
 * The lines go through a logger tagged *LIFECYCLE* that sends to Firebase. Every message starts
 * with the runtime class's simple name, so subclasses are told apart in the log without extra
 * code. onPause also records whether the activity is in picture-in-picture mode.
 */
package com.ixdezo.android_avocado.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger

@Suppress("TooManyFunctions")
open class LoggingFragment : Fragment() {
    /**
     * Builds a new tagged multi logger on every call. this@LoggingFragment::class resolves to the
     * concrete subclass, which gives messages of the form "<subclass simple name> : onStart".
     */
    protected fun logLifecycle(msg: String) {
        Logger.withTag("*LIFECYCLE*")
            .createMultiLogger(LogSenderType.FIREBASE)
            .debug("${this@LoggingFragment::class.java.simpleName} : $msg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onPause() {
        logLifecycle("onPause")
        // Activity.isInPictureInPictureMode exists only from API 24 (N), so older devices skip
        // this log line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logLifecycle("isInPictureInPictureMode ${requireActivity().isInPictureInPictureMode}")
        }
        super.onPause()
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
}
