/*
 * Gives empty bodies for the suspend, resuming and resumed callbacks of SessionManagerListener, so
 * subclasses need to override only the remaining callbacks.
 */
package cast

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class CastSessionCallbacks : SessionManagerListener<Session> {
    override fun onSessionSuspended(session: Session, reason: Int) {}

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}
}
