/*
 * Wires an AnonymousAccessManager to an AccountSession's free-play API and auth holder over a
 * BackendServer, then takes it through no session, sign-in and logout, flushing the main looper
 * after each step.
 */
package anonymousaccess

import android.os.Looper
import backend.AccountSession
import backend.BackendServer
import com.ixdezo.android_avocado.feature.menu.fake
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Free play without an account: the server's anonymous-play toggle, read while a session exists, opens playback to a guest only. */
@RunWith(RobolectricTestRunner::class)
class AnonymousAccessTest {
    /**
     * Port 0 lets the system choose a free port.
     */
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val access = AnonymousAccessManager(session.freePlayApi, session.authHolder, AnonymousPlayAvailableConfigProvider(fake { _, _ -> null }))

    @After
    fun stop() {
        server.stop()
        // Undoes the IO scheduler override the test installs, so it does not reach other tests.
        RxJavaPlugins.reset()
    }

    private fun refresh() {
        access.updateFeatureToggles()
        // Idled so work the update posted to the main looper has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `free access waits for a session to ask the server, then a guest who signed out may play free`() {
        // Trampoline runs IO work on the calling thread, so the server call completes inside
        // refresh.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        refresh()
        assertFalse(access.isFreeAccessEnabled())

        session.signIn()
        refresh()

        session.auth.logout().blockingGet()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(access.isFreeAccessEnabled())
    }
}
