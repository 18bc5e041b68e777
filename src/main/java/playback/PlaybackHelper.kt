/*
 * Wraps the Cast session manager so a screen can hear about session changes between start and
 * stop. The manager is looked up once, at construction; when that lookup throws, it stays null and
 * start and stop only flip the flag. The started flag keeps registration paired: repeated start
 * calls add the listener once, and stop removes it only after a start.
 */
package playback

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.ixdezo.android_avocado.feature.chromecast.SessionManagerAdapter

/**
 * While started, tells the listener when a cast session starts, connects or ends. Without Cast on
 * the device it does nothing.
 */
class PlaybackHelper(context: Context, private val listener: Listener) {

    interface Listener {
        fun onCastSessionStarting()
        fun onCastConnected()
        fun onCastSessionEnded()
    }

    /**
     * Any throwable from getSharedInstance is caught, so constructing the helper never fails.
     */
    private val sessionManager: SessionManager? = try {
        CastContext.getSharedInstance(context).sessionManager
    } catch (e: Throwable) {
        null
    }

    private var started = false

    private val sessionListener = object : SessionManagerAdapter() {
        override fun onSessionStarting(session: Session) = listener.onCastSessionStarting()

        override fun onSessionStarted(session: Session, sessionId: String) = listener.onCastConnected()

        // A resumed session is reported as connected, the same as a newly started one.
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) = listener.onCastConnected()

        override fun onSessionEnded(session: Session, error: Int) = listener.onCastSessionEnded()
    }

    fun start() {
        if (started) return
        started = true
        sessionManager?.addSessionManagerListener(sessionListener, Session::class.java)
    }

    fun stop() {
        if (!started) return
        started = false
        sessionManager?.removeSessionManagerListener(sessionListener, Session::class.java)
    }
}
