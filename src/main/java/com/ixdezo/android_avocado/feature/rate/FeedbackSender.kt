package com.ixdezo.android_avocado.feature.rate

import app.avocado.RateEnvironment
import com.google.gson.Gson
import ej.t
import feedback.DeviceData
import feedback.FeedbackRequest
import feedback.OsData
import feedback.Subscriber2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import preferences.UserPreferences
import app.remote2.NetworkInfoHelper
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
     * enqueued inside the block given to t.D.
     */
    fun sendFeedback(feedback: String): t<Unit> {
        val payload = createPayload(feedback)
        val payloadJson = gson.toJson(payload)
        val requestBody = payloadJson.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The request is enqueued asynchronously; its outcome is only logged by the callback
        return t.D {
            val request = Request.Builder()
            with(request) {
                addHeader("Content-Type", "application/json")
                url(configProvider.rateApi.url)
                post(requestBody)
            }

            client.newCall(request.build()).enqueue(FeedbackCallback())
        }
            .P(qj.a_2.c())
    }

    private fun createPayload(feedback: String): FeedbackRequest {
        val appVersion = configProvider.rateApi.appVersion
        // Only leading and trailing double quotes are stripped, so "\"a \"b\" c\"" becomes a "b"
        // c; whitespace is kept.
        val description = feedback.trim('"')
        val network = networkChecker.connectionType
        val device = DeviceData(configProvider.rateApi.deviceId, configProvider.rateApi.deviceType)
        val os = OsData(configProvider.storeName, configProvider.storeUrl)
        val customer = Subscriber2(userPrefs.userUuid, userPrefs.type)
        return FeedbackRequest(appVersion, network, description, device, os, customer)
    }

    class FeedbackCallback : Callback {
        /**
         * This is reached only on transport errors such as no connection, a timeout or a cancelled
         * call.
         */
        override fun onFailure(call: Call, e: IOException) {
            Ek.a_2.a.d(e)
        }

        /**
         * This runs for any HTTP status, errors included, so a 500 ends up here, not in onFailure.
         */
        override fun onResponse(call: Call, response: Response) {
            val httpCode = response.code
            Ek.a_2.a.j("Feedback was sent with http code: $httpCode")
        }
    }
}
