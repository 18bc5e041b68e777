/*
 * Sends a feedback item to the support API and returns a Flow that completes when the request
 * finishes.
 */
package com.ixdezo.android.data.feature.menu.support

import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android.data.network.support.toFeedbackRequestBody
import com.ixdezo.android.domain.model.menu.support.FeedbackItem
import com.ixdezo.android.domain.repository.menu.support.SupportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SupportRepositoryImpl(private val apiHelper: SupportApiHelper) : SupportRepository {

    /**
     * The item is converted to a request body when this method is called, before anyone collects
     * the Flow.
     */
    override fun sendFeedback(feedbackItem: FeedbackItem): Flow<Unit> {
        return apiHelper
            .sendFeedback(feedbackItem.toFeedbackRequestBody())
            .flowOn(Dispatchers.IO)
    }
}
