package com.ixdezo.android_avocado.service.topic

import io.reactivex.Single

/**
 * Supplies the id sent in topic requests and applies the topic additions and removals that
 * TopicHandler computes.
 */
interface TopicProvider {
    val id: Single<String>
    fun addTopics(topics: List<Topic>)
    fun removeTopics(topics: List<Topic>)
}
