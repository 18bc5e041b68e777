/*
 * Gives each of the nine SessionManagerListener callbacks an empty body, so subclasses such as
 * ChromeCastManager override only the session events they handle. Suspend and resume notifications
 * stay ignored unless a subclass overrides them.
 */
package com.ixdezo.android_avocado.feature.chromecast

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class SessionManagerAdapter : SessionManagerListener<Session> {

    override fun onSessionSuspended(session: Session, reason: Int) = Unit

    override fun onSessionResuming(session: Session, sessionId: String) = Unit

    override fun onSessionEnded(session: Session, error: Int) = Unit

    override fun onSessionStartFailed(session: Session, error: Int) = Unit

    override fun onSessionStarting(session: Session) = Unit

    override fun onSessionStarted(session: Session, sessionId: String) = Unit

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) = Unit

    override fun onSessionResumeFailed(session: Session, error: Int) = Unit

    override fun onSessionEnding(session: Session) = Unit
}
