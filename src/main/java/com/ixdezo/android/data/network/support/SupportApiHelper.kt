/*
 * Wraps the feedback post in a cold Flow that sends one request per collection and emits Unit once
 * the request returns.
 */
package com.ixdezo.android.data.network.support

import kotlinx.coroutines.flow.flow

class SupportApiHelper(private val supportApi: SupportApi) {

    fun sendFeedback(requestBody: FeedbackRequestBody) = flow {
        supportApi.postFeedback(requestBody)
        emit(Unit)
    }
}
