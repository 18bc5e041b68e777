/*
 * Sends one feedback item and returns a coroutine Flow of untyped results.
 */
package com.ixdezo.android.domain.repository.menu.support

import com.ixdezo.android.domain.model.menu.support.FeedbackItem
import kotlinx.coroutines.flow.Flow

interface SupportRepository {
    fun sendFeedback(feedbackItem: FeedbackItem): Flow<*>
}
