package com.ixdezo.android_avocado.feature.chromecast

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Every listener callback defaults to a no-op, so subclasses override only what they need;
 * ChromeCastManager overrides six of the nine.
 */
abstract class SessionManagerAdapter : SessionManagerListener<Session> {

    override fun e(session: Session, reason: Int) = Unit

    override fun f(session: Session, sessionId: String) = Unit

    override fun g(session: Session, error: Int) = Unit

    override fun h(session: Session, error: Int) = Unit

    override fun j(session: Session) = Unit

    override fun l(session: Session, sessionId: String) = Unit

    override fun m(session: Session, wasSuspended: Boolean) = Unit

    override fun n(session: Session, error: Int) = Unit

    override fun o(session: Session) = Unit
}
