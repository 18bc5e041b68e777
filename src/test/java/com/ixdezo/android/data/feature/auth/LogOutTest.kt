/*
 * Signs in through AccountSession, then logs out through its auth repository. It checks that the
 * server no longer holds the session id, that the auth holder reports logged out and that the
 * stored user is gone.
 */
package com.ixdezo.android.data.feature.auth

import backend.AccountSession
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out: the app's auth repository over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)

    @After
    fun stop() = server.stop()

    @Test
    fun `logging out ends the session on the server and forgets the user here`() {
        val user = session.signIn()
        assertTrue(session.authHolder.isLoggedIn())

        // blockingGet waits for the logout to finish before the state checks run.
        session.auth.logout().blockingGet()
        assertFalse(server.state.sessions.containsKey(user.sessionId))
        assertFalse(session.authHolder.isLoggedIn())
        assertNull(session.prefs.getUser())
    }
}
