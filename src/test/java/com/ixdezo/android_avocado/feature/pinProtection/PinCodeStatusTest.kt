/*
 * Checks PinCodeStatusUseCase on top of the real ProfileRepositoryImpl, whose ProfileApi and
 * AuthRepository are JDK proxies. Every method called on any proxy is logged by name in `calls`,
 * which is how the tests tell whether the server was asked. `validated` and `loggedIn` are read
 * each time a proxy answers, so a test can change them between checks.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.data.feature.profile.ProfileRepositoryImpl
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.assetdetail.model.PinProtectable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The PIN check of an item as the program joins it: PinCodeStatusUseCase over the profile
 * repository over the profile API. The API's PIN status and the sign-in state answer from here.
 */
class PinCodeStatusTest {
    private val calls = mutableListOf<String>()
    private var validated = false
    private var loggedIn = true

    /**
     * Builds a java.lang.reflect.Proxy for interface T. It logs each method name, then answers
     * with whatever `answer` returns for that name, and null for names it does not handle.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> calls += m.name; answer(m.name) } as T

    /**
     * Single.just(validated) is built on each call, so every request carries the value `validated`
     * holds at that moment.
     */
    private val api = fake<ProfileApi> { if (it == "requestCheckPinCodeStatus") Single.just(validated) else null }
    private val useCase = PinCodeStatusUseCase(
        ProfileRepositoryImpl(api, fake { null }, fake { null }, fake { null }),
        fake<AuthRepository> { if (it == "isLoggedIn") loggedIn else null }
    )

    private class Item(override val pinProtected: Boolean) : PinProtectable {
        override var pinCodeValid = false
    }

    /**
     * Wraps the item in a Single, blocks for the use case's result and reads the pinCodeValid flag
     * the use case set on it.
     */
    private fun check(item: Item) = useCase.checkPinCode(Single.just(item)).blockingGet().pinCodeValid

    @Test
    fun `a protected item takes the session's PIN status`() {
        assertFalse(check(Item(pinProtected = true)))
        validated = true
        assertTrue(check(Item(pinProtected = true)))
        // Two checks cause two requests, so the PIN status is fetched for every check and not kept
        // between them.
        assertEquals(2, calls.count { it == "requestCheckPinCodeStatus" })
    }

    @Test
    fun `an unprotected item passes without asking`() {
        assertTrue(check(Item(pinProtected = false)))
        assertFalse("requestCheckPinCodeStatus" in calls)
    }

    @Test
    fun `signed out, the PIN counts as not entered and the server is not asked`() {
        // Even with the server ready to answer true, being signed out gives false, and no request
        // is made.
        loggedIn = false
        validated = true
        assertFalse(check(Item(pinProtected = true)))
        assertFalse("requestCheckPinCodeStatus" in calls)
    }
}
