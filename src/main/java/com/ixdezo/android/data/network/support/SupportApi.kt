/*
 * Declares a Retrofit suspend call that posts a feedback request body to the general feedback
 * path.
 */
package com.ixdezo.android.data.network.support

import retrofit2.http.Body
import retrofit2.http.POST

interface SupportApi {

    @POST("kyivstar-feedback/feedbacks/general")
    suspend fun postFeedback(@Body feedbackRequestBody: FeedbackRequestBody)
}
