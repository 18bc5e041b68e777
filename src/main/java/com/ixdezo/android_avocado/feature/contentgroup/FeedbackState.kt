/*
 * Exposes the repository's feedback state stream for a content group id.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import repository.ContentAreaRepository

class FeedbackState(private val contentAreaRepository: ContentAreaRepository) {

    fun getFeedbackState(groupId: String) = contentAreaRepository.feedbackStateFlow(groupId)
}
