/*
 * Gson model of the poll list: data holds items, each item is a project with a title, an optional
 * image and its polls, and each Pool gives a poll's status, title, type, online flag and tip, and
 * API URL.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

class PollListResponse : DataResponse<PollListResponse.Data>() {
    class Data {
        @SerializedName("items")
        private lateinit var items: List<Item>
    }

    class Item {
        @SerializedName("project_title")
        lateinit var projectTitle: String

        @SerializedName("project_image")
        private var projectImageUrl: String? = null

        @SerializedName("polls")
        private lateinit var polls: List<Pool>
    }

    class Pool {
        /**
         * The three lateinit strings below must appear in every poll entry, or reading them
         * throws.
         */
        @SerializedName("poll_status")
        lateinit var status: String

        @SerializedName("poll_title")
        lateinit var title: String

        @SerializedName("poll_type")
        lateinit var type: String

        @SerializedName("poll_online_tip")
        private var onlineTip: String? = null

        /**
         * A missing "poll_online" leaves this false.
         */
        @SerializedName("poll_online")
        private var online: Boolean = false

        @SerializedName("api_url")
        private var apiUrl: String? = null
    }
}
