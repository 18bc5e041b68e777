package com.ixdezo.android.data.network.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * Suspending POST of a general feedback body; it resumes with Unit, so success carries no
     * payload.
     */
    @POST("kyivstar-feedback/feedbacks/general")
    Object sendFeedback(@Body FeedbackRequestBody feedbackRequestBody, Continuation<? super Unit> continuation);
}
