/*
 * Builds EditChildPasswordViewModel on its use case, ProfileRepositoryImpl and a proxied
 * ProfileApi. The API logs each call as name(args) into sent and answers from childReset. The
 * cached user is an admin whose hasPassword flag the password flow is checked to set. messages
 * observes messageData from construction on, so it holds every event of the test. JUnit makes a
 * new instance per test, so sent, admin and messages start fresh each time.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.event.ResultEvent
import com.ixdezo.android.data.feature.profile.ProfileRepositoryImpl
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A profile's password screen as the program joins it: its view model over the password use
 * case, the profile repository and the profile API, which answers from here.
 */
@RunWith(RobolectricTestRunner::class)
class ChildPasswordTest {
    @After
    fun resetRx() = RxJavaPlugins.reset()

    private val sent = mutableListOf<String>()
    /**
     * The answer of requestChangePasswordForUser. False stands for a refusal, which the second
     * test expects to post no message.
     */
    private var childReset = true
    private val admin = User(sessionId = "s", id = "1", isAdmin = true)
    /**
     * joinToString uses ", " between arguments. A child id 7 with an empty password is therefore
     * logged as "7, ".
     */
    private val api = fake<ProfileApi> { m, a ->
        sent += "$m(${a.joinToString()})"
        when (m) {
            "requestChangeAdminPassword" -> Completable.complete()
            "requestChangePasswordForUser" -> Single.just(childReset)
            else -> null
        }
    }
    /**
     * getUser returns the admin; every other method returns null.
     */
    private val cache = fake<UserInMemoryStorage> { m, _ -> if (m == "getUser") admin else null }
    /**
     * The child id comes from the saved-state handle under childUserId, as navigation would supply
     * it.
     */
    private val vm = EditChildPasswordViewModel(
        SavedStateHandle(mapOf("childUserId" to "7")),
        ChildProfileEditPasswordUseCaseImpl(ProfileRepositoryImpl(api, fake { _, _ -> null }, fake { _, _ -> null }, cache)),
        testViewModelArgs()
    )
    private val messages = mutableListOf<ResultEvent?>().also { list -> vm.messageData.observeForever { list += it } }

    @Test
    fun `a password is set only when both entries match, and the account then has one`() {
        // The entries differ only in case and are rejected before any API call, so the comparison
        // is case-sensitive.
        vm.submitPasswordChange("secret", "Secret")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((messages.single() as ResultEvent.ErrorEvent).failure is RemoteServerError.UserPasswordsDoNotMatchError)
        assertTrue(sent.isEmpty())

        vm.submitPasswordChange("secret", "secret")
        shadowOf(Looper.getMainLooper()).idle()
        // For the signed-in admin, only the new password is sent.
        assertEquals(listOf("requestChangeAdminPassword(secret)"), sent)
        // The same admin object that the cache hands out is updated in place.
        assertTrue(admin.hasPassword)
        assertEquals(ResultEvent.EmptyCallback, messages.last())
    }

    @Test
    fun `removing a child's password sends an empty one, and a refusal closes nothing`() {
        childReset = false
        vm.resetChildPassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(messages.isEmpty())
        childReset = true
        vm.resetChildPassword()
        shadowOf(Looper.getMainLooper()).idle()
        // Both resets sent the child id with an empty password, but only the accepted second one
        // posted EmptyCallback.
        assertEquals(listOf("requestChangePasswordForUser(7, )", "requestChangePasswordForUser(7, )"), sent)
        assertEquals(listOf(ResultEvent.EmptyCallback), messages)
    }
}
