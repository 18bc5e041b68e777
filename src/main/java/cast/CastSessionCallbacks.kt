package cast

import castframework.Session
import castframework.SessionListener

/**
 * Empty suspend and resume callbacks, so subclasses handle only the others.
 */
abstract class CastSessionCallbacks : SessionListener {
    override fun onSessionSuspended(session: Session, reason: Int) {}

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}
}
