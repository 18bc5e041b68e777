/*
 * Gson model for a topics response, exposing the deserialized topic list through a getter.
 */
package com.ixdezo.android.data.network.topickr

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("topics")
    private var topics: List<String>
) {
    fun getTopics(): List<String> {
        return topics
    }
}
