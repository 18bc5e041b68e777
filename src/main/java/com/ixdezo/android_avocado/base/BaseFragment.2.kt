package com.ixdezo.android_avocado.base

import logger.TagLogger
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdezo.android.data.util.logger.LogSenderType

/**
 * Logs every lifecycle callback to the console and Firebase. hashCode tells apart instances of the
 * same fragment class.
 */
open class BaseFragment : androidx.fragment.app.l_2() {

    protected fun logLifecycle(msg: String) {
        TagLogger.instance.withTag("*LIFECYCLE*")
            .withSenders(LogSenderType.CONSOLE, LogSenderType.FIREBASE)
            .log("${this::class.java.simpleName} : $msg ${hashCode()}")
    }

    /**
     * Logged before super, so the entry appears even if super throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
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
        // Activity.isInPictureInPictureMode exists only from API 24, hence the version guard.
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
