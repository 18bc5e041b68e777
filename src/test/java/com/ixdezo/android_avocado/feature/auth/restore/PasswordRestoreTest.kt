/*
 * Walks the one-time-code password restore for the main profile.
 * OTPProfilePasswordRestoreViewModel runs on ProfileRepositoryImpl over a signed-in
 * AccountSession. It receives ON_CREATE, requests a code, and is then given either that code or a
 * wrong one. The code is read back from what the server sent. The admin of account acc-1 on the
 * server shows whether confirmPassword changed the password.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import android.os.Looper
import androidx.lifecycle.Lifecycle
import backend.AccountSession
import backend.BackendServer
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.data.feature.profile.ProfileRepositoryImpl
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * Restore the main profile's password by a code sent to the account's phone: the restore view
 * model over the profile repository and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRestoreTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val profiles = ProfileRepositoryImpl(session.profileApi, session.prefs, fake { _, _ -> null }, session.cache)
    private val vm = OTPProfilePasswordRestoreViewModel(profiles, testViewModelArgs())
    private val events = mutableListOf<ActionEvent?>().also { list -> vm.events.observeForever { list += it } }
    /**
     * A getter, so each read sees the server's state at that moment, after confirmPassword.
     */
    private val admin get() = server.state.accounts.getValue("acc-1").admin

    @After
    fun stop() {
        server.stop()
        RxJavaPlugins.reset()
    }

    private fun requestCode(): String {
        session.signIn()
        // The view model gets ON_CREATE before requestOtp; userNickname is read only after this
        // setup.
        vm.onStateChanged(fake { _, _ -> null }, Lifecycle.Event.ON_CREATE)
        vm.requestOtp()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one code went to the account's phone.
        return server.sentCodes("380501112233").single()
    }

    @Test
    fun `the code sent to the account's phone leads to the new password, which the main profile then has`() {
        val code = requestCode()
        assertEquals("Ivan", vm.userNickname)
        vm.onOtpEntered(code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActionEvent.NavigateToPassword("Ivan"), events.last())

        profiles.confirmPassword("newpass1").blockingAwait()
        assertEquals("newpass1", admin.password)
    }

    @Test
    fun `a wrong code is reported, leads nowhere and leaves the password as it was`() {
        val code = requestCode()
        // A wrong code of the same length: the real one plus one, left-padded with zeros and cut
        // to its last digits, so 099999 becomes 100000 and 999999 wraps to 000000.
        vm.onOtpEntered((code.toLong() + 1).toString().padStart(code.length, '0').takeLast(code.length))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.none { it is LoginActionEvent.NavigateToPassword })
        assertNotNull(vm.failureEvent.value)

        // With no accepted code the server refuses the password change with an HTTP error.
        profiles.confirmPassword("newpass1").test().assertError(HttpException::class.java)
        // Still null, as before any restore.
        assertNull(admin.password)
    }
}
