/*
 * Gson model of the nearest voting: the payload gives the channel, poll id and URL, display texts,
 * start and end counters, and poster URLs per device type. Gson builds Data through its no-arg
 * constructor, so fields missing from the JSON keep their initial values. The lateinit strings are
 * the exception: they stay unset, and reading one throws.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

class NearestVotingResponse : DataResponse<NearestVotingResponse.Data>() {
    class Data {
        /**
         * Each lateinit String here stays uninitialized if its key is missing, so reading it
         * throws UninitializedPropertyAccessException.
         */
        @SerializedName("channel")
        lateinit var channelId: String

        @SerializedName("poll_id")
        lateinit var pollId: String

        @SerializedName("poll_url")
        lateinit var pollUrl: String

        @SerializedName("title")
        lateinit var title: String

        @SerializedName("button_title")
        lateinit var buttonTitle: String

        @SerializedName("timer_text")
        lateinit var timerText: String

        /**
         * A missing "start_in" keeps 0, which isStarted reads as already started.
         */
        @SerializedName("start_in")
        private var startIn: Int = 0

        @SerializedName("end_in")
        var endIn: Int = 0

        @SerializedName("poster_tablet")
        var posterTablet: String? = null

        @SerializedName("poster_mobile")
        var posterMobile: String? = null

        @SerializedName("poster_tv")
        var posterTv: String? = null

        /**
         * Started only when startIn is 0. For example, start_in 30 gives isStarted false and
         * isNotStarted true.
         */
        val isStarted: Boolean
            get() = startIn == 0

        val isNotStarted: Boolean
            get() = !isStarted
    }
}
