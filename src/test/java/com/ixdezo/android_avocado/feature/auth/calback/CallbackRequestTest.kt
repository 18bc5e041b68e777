/*
 * Exercises CallbackViewModel's phone submission against the local BackendServer. Each test types
 * a number with changePhone, submits it and drains the main looper. It then reads the last action
 * the view model posted and the numbers the server recorded. The view model is built with
 * AuthUseCase, AnalyticsManager and the Ukrainian phone validator, all on the account session's
 * auth. The actions list is filled by an observer attached when the test instance is built, before
 * any submission.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics4.OnceEventTracker
import app.avocado.ActivityHolder
import app.prefs.LocalePreferences
import app.prefs.SettingsStore
import analytics.content.ContentAnalyticsTracker
import backend.AccountSession
import backend.BackendServer
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.AuthPrefs
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.MenuManager as StyleMenuManager
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase
import com.ixdezo.android_avocado.feature.menu.NavigationMenuMapper
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.storage.UserPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promo.BannerCacheKey

/** Ask an operator to call back: the call-back view model over the auth repository and the backend stand-in, which records the request. */
@RunWith(RobolectricTestRunner::class)
class CallbackRequestTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One style configuration chain is shared by the analytics trackers, the event factory and
     * AuthUseCase.
     */
    private val styles = UserProfileTypeConfigurationManager(StyleProfileManager(StyleMenuManager(NavigationMenuMapper(ResourcesProvider(app)), ResourcesProvider(app))))
    /**
     * Analytics is built on the session's authHolder and on separate locale and settings
     * preference files of the Robolectric application.
     */
    private val analytics = AnalyticsManager(
        app, ContentAnalyticsTracker(session.authHolder, styles),
        AnalyticsEventFactory(session.authHolder, LocalePreferences(app.getSharedPreferences("locale", Context.MODE_PRIVATE)), BannerCacheKey(), styles),
        ContentAnalyticsTracker(session.authHolder, styles), styles, OnceEventTracker(), session.authHolder, SettingsStore(UserPreferences(app.getSharedPreferences("settings", Context.MODE_PRIVATE))),
        ActivityHolder(), fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> null },
        fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> null },
    )
    private val authUseCase = AuthUseCase(
        session.auth, analytics, fake { _, _ -> null }, AuthSuggestionsUseCase(AuthPrefs(app.getSharedPreferences("auth", Context.MODE_PRIVATE))),
        OneSignalTriggerManager(OneSignalCAMapper(), OneSignalMenuMapper(), OneSignalUserMapper(), fake { _, _ -> null }),
        styles,
    )
    private val vm = CallbackViewModel(SavedStateHandle(), session.auth, ValidateUkrPhoneUseCase(ResourcesProvider(app)), analytics, authUseCase, testViewModelArgs())
    /**
     * observeForever needs no lifecycle owner, so every posted action, null included, is appended;
     * the tests read only the last one.
     */
    private val actions = mutableListOf<ActionEvent?>().also { list -> vm.actions.observeForever { list += it } }

    @After
    fun stop() {
        server.stop()
        // Clears any hooks set on RxJavaPlugins so they do not reach the next test.
        RxJavaPlugins.reset()
    }

    private fun submit(phone: String) {
        vm.changePhone(phone)
        vm.submitPhone()
        // Runs the posted main-looper work so the request and the resulting action are done before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a number typed with its country code reaches the operator, and the screen says the request is sent`() {
        submit("+38 (050) 111 22 33")
        // The server gets digits only, led by the country code: +38 (050) 111 22 33 arrives as
        // 380501112233.
        assertEquals(listOf("380501112233"), server.callbacks())
        assertEquals(CallbackAction.CallbackSent, actions.last())
    }

    @Test
    fun `a number typed with the trunk 8 before it is sent, though a 38 stands further in it`() {
        // The leading 8 is the trunk prefix; the 38 inside 381 must not be taken for a country
        // code.
        submit("8 050 381 22 33")
        assertEquals(CallbackAction.CallbackSent, actions.last())
    }

    @Test
    fun `a number too short is an input error on the phone field, and nothing is sent`() {
        // 050 111 22 holds eight digits, too few, so validation stops it before any request.
        submit("050 111 22")
        assertEquals(LoginActionEvent.InputDataError.Field.PHONE, (actions.last() as LoginActionEvent.InputDataError).field)
        assertTrue(server.callbacks().isEmpty())
    }
}
