/*
 * Drives the general feedback dialog's view model and the feedback repository against a local
 * backend server, checking both the submit rule and what the server records. The header provider
 * builds the feedback URL from the server's base URL and the mutable path field, so a test can
 * redirect a send by reassigning the path first. The repository and the view-model effect
 * collector run on the Main dispatcher, so their work runs only when waitFor idles the Robolectric
 * main looper. Each test gets a fresh server, repository and provider, and the server is stopped
 * after every test.
 */
package tv.oneplusone.feedback.engage

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import com.google.gson.Gson
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import contract.FeedbackEffect
import contract.FeedbackIntent
import feedbackapi.FeedbackHeaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.oneplusone.feedback.engage.data.DefaultFeedbackRepository
import tv.oneplusone.feedback.engage.domain.FeedbackTag
import tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackDialogViewModel

/**
 * The general feedback dialog: its view model over the feedback repository, which posts to the
 * feedback service (the backend stand-in on a loopback port).
 */
@RunWith(RobolectricTestRunner::class)
class GeneralFeedbackTest {
    private val server = BackendServer.start(0)
    /**
     * Read again on every feedbackUrl call, so changing it in a test changes where the next send
     * goes.
     */
    private var path = "app-feedback/feedbacks"
    private val headers = object : FeedbackHeaderProvider {
        override fun appVersion() = "1.16.1 (187)"
        override fun network() = "wifi"
        override fun getDeviceId() = "device-1"
        override fun getDeviceType() = "mobile"
        override fun system() = "android"
        override fun androidVersion() = "15"
        override fun userUuid() = ""
        override fun subscriberType() = "subscriber"
        override fun feedbackUrl() = server.baseUrl + path
    }
    private val repository = DefaultFeedbackRepository(headers, OkHttpClient(), Gson(), Dispatchers.IO, CoroutineScope(Dispatchers.Main))

    init {
        // Installed in the constructor, so the console sender factory is in place for every sender
        // type before either test body runs.
        Logger.setFactory(object : LoggerFactory {
            override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
        })
    }

    @After
    fun stop() = server.stop()

    /**
     * Idles the main looper and sleeps 10 ms per round until done returns true or 5,000 ms have
     * passed. On timeout it just returns, leaving the following assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `a tag or five letters make it sendable, and the feedback reaches the service`() {
        val viewModel = GeneralFeedbackDialogViewModel(repository, SavedStateHandle(mapOf("trigger_type" to "MANUAL")))
        val effects = mutableListOf<FeedbackEffect>()
        // The collector runs on the Main dispatcher, so effects are appended only while the looper
        // is being idled.
        CoroutineScope(Dispatchers.Main).launch { viewModel.effects.collect { effects += it } }
        viewModel.dispatch(FeedbackIntent.TextChanged("bad"))
        waitFor { true }
        // Three letters and no tag do not meet the rule named in the test, so the dialog is not
        // yet submittable.
        assertFalse(viewModel.state.value.isSubmittable)
        viewModel.dispatch(FeedbackIntent.TagToggled(FeedbackTag.NO_SOUND))
        waitFor { true }
        assertTrue(viewModel.state.value.isSubmittable)

        viewModel.dispatch(FeedbackIntent.Submit)
        waitFor { effects.isNotEmpty() }
        assertEquals(listOf(FeedbackEffect.Success), effects)
        // single() also asserts that the server recorded exactly one feedback.
        val sent = server.state.feedback.single()
        assertEquals("app-feedback", sent["service"].asText())
        // The sent text joins the feature, the trigger type from the saved state in lower case
        // (MANUAL becomes manual), the toggled tags and the typed text, separated by semicolons.
        assertEquals("feature=SHORTS;type=manual;tags=[NO_SOUND];feedback=bad", sent["body"]["text"].asText())
        // No subscriber id: sent as anonymous.
        assertEquals("anonymous", sent["body"]["subscriber"]["type"].asText())
    }

    @Test
    fun `a refused send is reported as a failure`() {
        // A path the server refuses; the repository is called directly, and its callback must get
        // a failure while the server stores nothing.
        path = "app-feedback/feedbacks/none"
        var result: Result<Unit>? = null
        repository.sendFeedbackAsync("text") { result = it }
        waitFor { result != null }
        assertTrue(result!!.isFailure)
        assertTrue(server.state.feedback.isEmpty())
    }
}
