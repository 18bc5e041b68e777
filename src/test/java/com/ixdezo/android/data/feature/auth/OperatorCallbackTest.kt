package com.ixdezo.android.data.feature.auth

import backend.AccountSession
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ask an operator to call back: the app's auth repository over the backend stand-in, which records the request. */
@RunWith(RobolectricTestRunner::class)
class OperatorCallbackTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)

    @After
    fun stop() = server.stop()

    @Test
    fun `a call-back request reaches the operator with the number given`() {
        session.auth.requestCallback("380671234567").blockingAwait()
        assertEquals(listOf("380671234567"), server.callbacks())
    }
}
