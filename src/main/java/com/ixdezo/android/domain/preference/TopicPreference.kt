package com.ixdezo.android.domain.preference

/**
 * Does not extend BasePreference, so it declares its own clear().
 */
interface TopicPreference {

    /**
     * Returns topic list
     */
    fun getTopicList(): String

    /**
     * Sets topic list
     */
    fun setTopicList(topicListAsString: String)

    /**
     * Clears values from shared preferences
     */
    fun clear()
}
