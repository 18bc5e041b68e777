package com.ixdezo.android.data.network.support;

import api.BodyParam;
import api.PostPath;

import coroutine.ResumeCallback;

import result.NoResult;

public interface FeedbackApi {

    /**
     * Suspending POST of a general feedback body; it resumes with NoResult, so success carries no
     * payload.
     */
    @PostPath("kyivstar-feedback/feedbacks/general")
    Object sendFeedback(@BodyParam FeedbackRequestBody feedbackRequestBody, ResumeCallback<? super NoResult> continuation);
}
