/*
 * Sends user feedback text as a JSON POST to the configured feedback URL. sendFeedback builds a
 * FeedbackRequest through createPayload from the given text, the rate config, the current
 * connection type and user prefs. It serializes the request with Gson and wraps the enqueueing of
 * the HTTP call in a Single that runs on the io scheduler. The Single emits once the call is
 * enqueued, not when the server answers, and FeedbackCallback only logs the failure or the HTTP
 * status.
 */
package com.ixdezo.android_avocado.feature.rate

import app.avocado.RateEnvironment
import com.google.gson.Gson
import feedback.DeviceData
import feedback.FeedbackRequest
import feedback.OsData
import feedback.Subscriber
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import prefs.UserPreferences
import app.remote2.NetworkInfoHelper
import timber.log.Timber
import java.io.IOException

class FeedbackSender(
        private val configProvider: RateEnvironment,
        private val client: OkHttpClient,
        private val networkChecker: NetworkInfoHelper,
        private val userPrefs: UserPreferences,
        private val gson: Gson,
) {

    /**
     * The payload and body are built as soon as this is called; the request is only built and
     * enqueued inside the block given to Single.fromCallable.
     */
    fun sendFeedback(feedback: String): Single<Unit> {
        // Connection type and user prefs are read here, so they reflect the moment of the call,
        // not the moment of subscription.
        val payload = createPayload(feedback)
        val payloadJson = gson.toJson(payload)
        val requestBody = payloadJson.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The request is enqueued asynchronously; its outcome is only logged by the callback
        return Single.fromCallable {
            val request = Request.Builder()
            with(request) {
                addHeader("Content-Type", "application/json")
                url(configProvider.rateApi.feedbackUrl)
                post(requestBody)
            }

            // enqueue returns at once, so network errors never reach the Single's subscriber. An
            // exception thrown while building the request, such as one from url() on a malformed
            // address, does surface as an error of the Single.
            client.newCall(request.build()).enqueue(FeedbackCallback())
        }
            .subscribeOn(Schedulers.io())
    }

    private fun createPayload(feedback: String): FeedbackRequest {
        val appVersion = configProvider.rateApi.appVersion
        // Only leading and trailing double quotes are stripped: "\"nice app\"" becomes nice app.
        // Inner quotes and surrounding whitespace are kept.
        val description = feedback.trim('"')
        val network = networkChecker.getConnectionType()
        val device = DeviceData(configProvider.rateApi.appId, configProvider.rateApi.deviceType)
        val os = OsData(configProvider.storeName, configProvider.storeUrl)
        val customer = Subscriber(userPrefs.userId, userPrefs.networkType)
        return FeedbackRequest(appVersion, network, description, device, os, customer)
    }

    /**
     * Runs on OkHttp's dispatcher threads and does nothing but log.
     */
    class FeedbackCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Timber.e(e)
        }

        override fun onResponse(call: Call, response: Response) {
            val httpCode = response.code
            // The code is read before close. The body is never consumed, and closing the response
            // releases its connection.
            response.close()
            Timber.i("Feedback was sent with http code: $httpCode")
        }
    }
}
