/*
 * Base Fragment that logs each lifecycle callback it overrides through Logger, with tag
 * "*LIFECYCLE*" and sender type FIREBASE, then delegates to the superclass. Each override logs
 * before calling super, so its entry comes ahead of anything the superclass triggers. Messages
 * start with the runtime class's simple name, so subclasses show up by their own names. Subclasses
 * can call logLifecycle for extra events.
 */
package com.ixdezo.android_avocado.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger

@StabilityInferred(parameters = 0)
open class BaseLifecycleFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("onCreateView")
        // With the no-argument Fragment constructor, super returns null, so a subclass has to
        // override this to supply a view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }

    override fun onPause() {
        logLifecycle("onPause")
        // Activity.isInPictureInPictureMode exists from API 24, so older devices log only
        // "onPause".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logLifecycle("isInPictureInPictureMode ${requireActivity().isInPictureInPictureMode}")
        }

        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        logLifecycle("onPictureInPictureModeChanged: $isInPictureInPictureMode")
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    /**
     * A logger is built on every call. For a subclass named HomeFragment in onStart, this logs
     * "HomeFragment : onStart".
     */
    protected fun logLifecycle(msg: String) {
        Logger
            .withTag("*LIFECYCLE*")
            .createMultiLogger(LogSenderType.FIREBASE)
            .debug("${javaClass.simpleName} : $msg")
    }
}
