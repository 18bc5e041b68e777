package com.ixdezo.android_avocado.service.topic

import android.content.Context
import backend.BackendClient
import backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.google.gson.Gson
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.network.OkHttpRequestExecutor
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator
import com.ixdezo.android_avocado.feature.menu.fake
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push topics follow sign-in: the app's topic handler over the topics server of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopicSubscriptionTest {
    private val server = BackendServer.start(0)
    private val backend = BackendClient(server)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Prefs sit in the Robolectric application's shared preferences, so the list the test writes
     * is the one the handler reads and rewrites.
     */
    private val prefs = UserPrefsDecorator(UserPrefs(app.getSharedPreferences("user", Context.MODE_PRIVATE)))
    /**
     * Insertion-ordered record of subscribed topic names. Apart from the test, only addTopics and
     * removeTopics below change it.
     */
    private val subscribed = LinkedHashSet<String>()

    // Firebase Messaging's side: the device's installation id and the topics it is subscribed to.
    private val firebase = object : TopicProvider {
        override val id: Single<String> = Single.just("fb-1")
        override fun addTopics(topics: List<Topic>) = topics.forEach { subscribed += it.name }
        override fun removeTopics(topics: List<Topic>) = topics.forEach { subscribed -= it.name }
    }
    private val schedulers = object : CoreSchedulerProvider {
        // Trampoline runs each task on the calling thread, so onAuthStateChanged has finished its
        // work before the asserts that follow it.
        override fun getIoScheduler() = Schedulers.trampoline()
        override fun getMainScheduler() = Schedulers.trampoline()
        override fun getComputationScheduler() = Schedulers.trampoline()
    }

    // The app's configuration, its topics URL pointed at the stand-in.
    private val configs = AvocadoConfigurationManager(app, ServerParamsImpl(ResourcesProvider(app))).initWithDefaultEnv(ServerEnv.PROD)
    private val config = object : ConfigProvider by configs {
        // Copies the PROD default configuration and replaces only the topics URL, so every other
        // setting keeps its default.
        override fun getCurrentConfig() = configs.getCurrentConfig().copy(topickrUrl = server.baseUrl + "topickr/topics/subscriber")
    }
    /**
     * The lambda given to fake answers getAccessToken with the session id read at call time, so it
     * sees the session signIn sets; it returns null for any other name.
     */
    private val handler = TopicHandler(
        fake { m, _ -> if (m == "getAccessToken") backend.sessionId else null }, firebase, prefs,
        OkHttpRequestExecutor(OkHttpClient()), config, schedulers, CompositeDisposable(), Gson(),
    )

    @After
    fun stop() = server.stop()

    private fun signIn() {
        val phone = "380671234567"
        backend.api.generateOtp(JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")).blockingAwait()
        // The form puts the phone after an encoded backslash, and the code is the single one the
        // server recorded for that phone; single fails if none or several were sent.
        val body = "username=sp%5C$phone&otp=${server.sentCodes(phone).single()}"
        backend.sessionId = backend.api.login(body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).blockingGet().sessionId
    }

    @Test
    fun `signing in subscribes the device to the subscriber's topics, signing out drops them and tells the server`() {
        // The device starts subscribed to the stored list, so sign-in has to drop one topic and
        // add another to reach the expected set.
        prefs.setTopicList("news,sport")
        subscribed += listOf("news", "sport")
        signIn()

        handler.onAuthStateChanged(AuthState.LoggedIn)
        assertEquals(setOf("news", "premieres"), subscribed)
        assertEquals("news,premieres", prefs.getTopicList())
        // Sign-in also registers the installation id with the server under the current session.
        assertEquals("fb-1", server.state.firebaseIds[backend.sessionId])

        handler.onAuthStateChanged(AuthState.Anonymous)
        assertTrue(subscribed.isEmpty())
        assertEquals("", prefs.getTopicList())
        // Sign-out empties both the local subscriptions and the stored list, and removes the
        // session's id from the server.
        assertNull(server.state.firebaseIds[backend.sessionId])
    }
}
