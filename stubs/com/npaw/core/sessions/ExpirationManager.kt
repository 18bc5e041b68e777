// Stands in for the NPAW plugin SDK's session expiry (com.npaw, served only from its maker's
// repository; no file of the tree holds it), written from the tree's AppSession: an active session
// expires once no request has been sent for the session timeout, or once it has lasted the maximum
// duration.
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

class ExpirationManager(
    private val session: Session,
    @Volatile private var sessionTimeoutMillis: Long,
    private val maxDurationMillis: Long,
) {
    private val startedAt = System.currentTimeMillis()

    @Volatile
    private var lastRequestAt = startedAt

    fun onRequestSent() {
        lastRequestAt = System.currentTimeMillis()
    }

    /** [sessionTimeoutMillis]: the timeout in force from now on. */
    fun checkExpiration(sessionTimeoutMillis: Long) {
        this.sessionTimeoutMillis = sessionTimeoutMillis
        if (session.currentState != Session.State.ACTIVE) return
        val now = System.currentTimeMillis()
        if (now - lastRequestAt > this.sessionTimeoutMillis || now - startedAt > maxDurationMillis) {
            session.updateState(Session.State.EXPIRED)
        }
    }
}
