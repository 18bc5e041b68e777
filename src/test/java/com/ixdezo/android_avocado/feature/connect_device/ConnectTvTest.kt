/*
 * Plays both sides of linking a TV. Raw OkHttp calls play the TV, asking the local server for a
 * link code and whether the TV is signed in. VerifyCodeUseCase on
 * ConnectDeviceMobileRepositoryImpl submits that code for the signed-in account. The TV's sign-in
 * answer, 401 or 200, shows whether the server took the code.
 */
package com.ixdezo.android_avocado.feature.connect_device

import backend.AccountSession
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixdezo.android.data.feature.connect_device.ConnectDeviceMobileRepositoryImpl
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Connect a TV by typing the code it shows: VerifyCodeUseCase over the connect-device repository
 * and the backend stand-in; the TV asks the stand-in for its code and whether it is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectTvTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val useCase = VerifyCodeUseCase(ConnectDeviceMobileRepositoryImpl(session.connectDeviceApi))

    @After
    fun stop() = server.stop()

    /**
     * Every TV call carries device id tv-1, so the code request and the sign-in checks come from
     * one device; a POST sends an empty body.
     */
    private fun tv(path: String, post: Boolean = false) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("x-ixdezo-device-id", "tv-1")
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
    ).execute()

    /**
     * use closes the response once the code field is read from the JSON body.
     */
    private fun tvCode(): String = tv("kyivstar-auth/access-code/generate/link", post = true).use { ObjectMapper().readTree(it.body!!.string())["code"].asText() }

    private fun tvSignedIn() = tv("kyivstar-auth/subscriber/signed-in").use { it.code }

    @Test
    fun `the code the TV shows, typed on a signed-in phone, signs the TV in`() = runBlocking {
        val code = tvCode()
        // 401 while no phone has confirmed the code.
        assertEquals(401, tvSignedIn())
        session.signIn()
        assertTrue(useCase.verifyCodeResult(code).isSuccess)
        assertEquals(200, tvSignedIn())
    }

    @Test
    fun `a mistyped code is refused before asking, an unknown or used one by the server`() = runBlocking {
        session.signIn()
        val code = tvCode()
        // One digit short: the use case rejects it on length, with a message starting Code length,
        // before any server call.
        val mistyped = useCase.verifyCodeResult(code.dropLast(1)).exceptionOrNull()
        assertTrue(mistyped is RemoteServerError.QrCodeProblem && mistyped.message!!.startsWith("Code length"))
        // Any other six-digit code, chosen so it never equals the real one, is refused by the
        // server.
        assertTrue(useCase.verifyCodeResult("000000".takeIf { it != code } ?: "111111").exceptionOrNull() is RemoteServerError.QrCodeProblem)
        assertEquals(401, tvSignedIn())
        assertTrue(useCase.verifyCodeResult(code).isSuccess)
        // The accepted code is refused a second time: each code works once.
        assertTrue(useCase.verifyCodeResult(code).exceptionOrNull() is RemoteServerError.QrCodeProblem)
    }
}
