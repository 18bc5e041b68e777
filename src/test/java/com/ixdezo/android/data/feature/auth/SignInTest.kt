/*
 * Runs the auth repository against BackendServer for both sign-in paths: OTP by phone, with the
 * code read from what the server recorded as sent, and contract number with password. A success
 * must leave the session in the auth holder, the prefs and the server. A failure must map to a
 * LoginError type and leave all three empty.
 */
package com.ixdezo.android.data.feature.auth

import backend.AccountSession
import backend.BackendServer
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.Otp
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in by phone and SMS code, or by contract number and password: the app's auth repository over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val auth = session.auth
    private val phone = "380501112233"

    @After
    fun stop() = server.stop()

    @Test
    fun `a phone signs in with the code the server sent it, and the account is then the contract's`() {
        auth.requestOtp(phone).blockingAwait()
        val user = auth.loginWithOtp(OtpAuthUserData("", phone, Otp(server.sentCodes(phone).single()))).blockingGet()
        assertTrue(session.authHolder.isLoggedIn())
        assertEquals(user.sessionId, session.prefs.getUser()?.sessionId)
        assertTrue(server.state.sessions.containsKey(user.sessionId))

        // Signing in by contract afterwards is expected to reach the same account, acc-1.
        assertEquals(user.accountId, session.signIn("100200300", "secret1").accountId)
        assertEquals("acc-1", user.accountId)
    }

    @Test
    fun `a wrong code is an OTP error, a wrong password a credentials error, and nobody is signed in`() {
        auth.requestOtp(phone).blockingAwait()
        val code = server.sentCodes(phone).single()
        // Adds one to the code and keeps its width: "0042" gives "0043", and "9999" gives "10000",
        // which takeLast(4) cuts to "0000". The result therefore always differs from the code that
        // was sent.
        val wrong = (code.toLong() + 1).toString().padStart(code.length, '0').takeLast(code.length)
        auth.loginWithOtp(OtpAuthUserData("", phone, Otp(wrong))).test().assertError(LoginError.InvalidOtpError::class.java)
        auth.loginWithCredentials("100200300", "secret2").test().assertError(LoginError.InvalidCredentialsError::class.java)
        assertFalse(session.authHolder.isLoggedIn())
        assertNull(session.prefs.getUser())
        assertTrue(server.state.sessions.isEmpty())
    }
}
