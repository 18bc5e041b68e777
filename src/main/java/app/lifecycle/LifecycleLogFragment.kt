/*
 * Fragment base class that writes a log line for each lifecycle callback it overrides, plus
 * picture-in-picture changes, and then hands off to the superclass. Each override calls
 * logLifecycle before super, so the line is written before the framework handles that step.
 * Subclasses get this logging just by extending the open class.
 */
package app.lifecycle

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdezo.android.data.util.logger.LogSenderType
import logconfig.LogConfig
import com.ixdezo.android.data.util.logger.Logger

open class LifecycleLogFragment : Fragment() {

    // Sends lifecycle events to Firebase when enabled, otherwise to logcat
    protected fun logLifecycle(msg: String) {
        // Tag and message are built once as a pair, and the message starts with the runtime
        // subclass name, so a subclass Foo logs "Foo : onStart". The Firebase flag is read on
        // every call, so a change to the config applies from the next callback.
        Pair("*LIFECYCLE*", "${javaClass.simpleName} : $msg").also {
            if (LogConfig.getInstance().isFirebaseLoggingEnabled()) {
                Logger.withTag(it.first).withSender(LogSenderType.FIREBASE).debug(it.second)
            } else {
                Log.d(it.first, it.second)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logLifecycle("onCreateView")
        // With the no-argument Fragment constructor and no layout id, the superclass returns null
        // here, so subclasses must override to supply a view.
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
        // Activity.isInPictureInPictureMode exists only from API 24 (N), so older devices log just
        // onPause.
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
