/*
 * Sends user feedback as a JSON POST to the URL that the header provider supplies. The payload
 * combines device, OS, app and subscriber details, is serialized with Gson, and goes out through
 * OkHttp wrapped by Firebase Performance monitoring. sendFeedback suspends and rethrows failures.
 * sendFeedbackAsync runs it in the application scope and hands the outcome to a callback on the
 * main thread.
 */
package tv.oneplusone.feedback.engage.data

import com.ixdezo.android.data.util.logger.Logger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import feedback.DeviceData
import feedback.FeedbackRequest
import feedback.OsData
import feedback.Subscriber
import feedbackapi.FeedbackHeaderProvider
import feedback2.FeedbackRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultFeedbackRepository(
    private val feedbackHeaderProvider: FeedbackHeaderProvider,
    private val client: OkHttpClient,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) : FeedbackRepository {

    companion object {
        private const val MEDIA_TYPE = "application/json; charset=utf-8"
        /**
         * Sent as userUuid whenever the provider's uuid is blank.
         */
        private const val PLACEHOLDER_USER_ID = "557455cfe4b0c80fee908031"
    }

    /**
     * Only leading and trailing double quotes are trimmed from the feedback. Text sent wrapped in
     * quotes arrives without them, while quotes inside the text are kept.
     */
    private fun buildFeedbackPayload(feedback: String): FeedbackRequest =
        FeedbackRequest(
            appVersion = feedbackHeaderProvider.appVersion(),
            network = feedbackHeaderProvider.network(),
            feedback = feedback.trim('"'),
            deviceData = DeviceData(
                deviceId = feedbackHeaderProvider.getDeviceId(),
                deviceType = feedbackHeaderProvider.getDeviceType()
            ),
            osData = OsData(
                system = feedbackHeaderProvider.system(),
                androidVersion = feedbackHeaderProvider.androidVersion()
            ),
            // Users without a uuid are reported as anonymous
            subscriberData = Subscriber(
                userUuid = feedbackHeaderProvider.userUuid().ifBlank { PLACEHOLDER_USER_ID },
                type = if (feedbackHeaderProvider.userUuid().isBlank()) {
                    "anonymous"
                } else {
                    // The uuid is read a second time here, and subscriberType is consulted only
                    // when that uuid is non-blank.
                    feedbackHeaderProvider.subscriberType()
                }
            )
        )

    override suspend fun sendFeedback(feedback: String) {
        val json = gson.toJson(buildFeedbackPayload(feedback))
        val mediaType = MEDIA_TYPE.toMediaType()
        val body = json.toRequestBody(mediaType)
        val request = Request.Builder()
            .header("Content-Type", "application/json")
            .url(feedbackHeaderProvider.feedbackUrl())
            .post(body)
            .build()
        try {
            // execute blocks the thread, so only the network call moves to ioDispatcher. Building
            // the request stays on the caller's context.
            val response = withContext(ioDispatcher) {
                FirebasePerfOkHttpClient.execute(client.newCall(request))
            }
            // use closes the response on both the success path and the throwing path.
            response.use {
                if (!response.isSuccessful) {
                    // A non-2xx status is logged together with its body and becomes an
                    // IOException, so callers see a failure.
                    Logger.warn("Feedback send failed, code: ${response.code}, body: ${response.body?.string()}")
                    throw IOException("Feedback send failed, code: ${response.code}")
                }
                Logger.info("Feedback was sent with http code: ${response.code}")
            }
        } catch (e: Exception) {
            Logger.error(e, "Error sending feedback")
            // Rethrowing after logging keeps every error, including coroutine cancellation,
            // visible to the caller.
            throw e
        }
    }

    override fun sendFeedbackAsync(feedback: String, onResult: (Result<Unit>) -> Unit) {
        // Runs in applicationScope, so the send outlives the caller. runCatching turns any
        // exception into a failed Result.
        applicationScope.launch {
            val result = runCatching { sendFeedback(feedback) }
            withContext(Dispatchers.Main) {
                onResult(result)
            }
        }
    }
}
