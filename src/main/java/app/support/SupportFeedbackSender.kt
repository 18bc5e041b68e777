/*
 * Maps a feedback item to a request body when the flow is created and sends it through the support
 * API. flowOn moves the upstream sending onto the context from a0_2.b(), away from the collector's
 * context.
 */
package app.support

import com.ixdezo.android.data.network.support.FeedbackRequestMapper
import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android.domain.model.menu.support.FeedbackItem
import feedback3.FeedbackFlowFactory
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SupportFeedbackSender(
    private val apiHelper: SupportApiHelper
) : FeedbackFlowFactory {

    override fun createFeedbackFlow(feedbackItem: FeedbackItem): Flow<Any> {
        return apiHelper.sendFeedback(FeedbackRequestMapper.toRequestBody(feedbackItem))
            .flowOn(a0_2.b())
    }
}
