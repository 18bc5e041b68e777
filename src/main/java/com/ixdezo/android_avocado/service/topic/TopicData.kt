package com.ixdezo.android_avocado.service.topic

/**
 * Combined container for a list of topics
 *
 * @param topics parsed content, empty if error arises
 * @param error cause of request broke, null if request was successful
 */
data class TopicData(
    val topics: List<Topic>,
    val error: Throwable?
)
