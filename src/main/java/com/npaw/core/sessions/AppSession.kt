/*
 * A session that checks for expiration each time its state, active flag or expired flag is read.
 * Each check passes the timeout freshly derived from config.sessionTime. Sent requests are
 * forwarded to the expiration manager, and the manager is also given a fixed maximum session
 * duration.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal open class AppSession(rootSession: CoreSession) : Session(rootSession.config, rootSession) {

    private val expirationManager: ExpirationManager? = ExpirationManager(
        session = this,
        sessionTimeoutMillis = getSessionTimeoutMs(),
        maxDurationMillis = DEFAULT_MAX_DURATION_SESSION_MS
    )

    override val state: State
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return currentState
        }

    override val isActive: Boolean
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return super.isActive
        }

    override val isExpired: Boolean
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return super.isExpired
        }

    override fun onRequestSent() {
        expirationManager?.onRequestSent()
    }

    private fun getSessionTimeoutMs(): Long {
        // Falls back to the default timeout when config.sessionTime is not positive
        return if (config.sessionTime > 0) config.sessionTime * 1000L else DEFAULT_SESSION_TIMEOUT_MS
    }

    internal companion object {
        private const val DEFAULT_SESSION_TIMEOUT_MS = 120_000L
        /**
         * 172,800,000 ms is 48 hours.
         */
        private const val DEFAULT_MAX_DURATION_SESSION_MS = 172_800_000L
    }
}
