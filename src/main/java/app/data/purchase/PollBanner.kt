/*
 * Describes a poll banner with its identifiers, texts, per-device posters and start and end
 * counters; isStarted is derived from the start counter.
 */
package app.data.purchase

import f9.c_2

class PollBanner {
    @c_2("poll_id") lateinit var pollId: String

    @c_2("poll_url") lateinit var pollUrl: String

    @c_2("channel") lateinit var channelId: String

    @c_2("title") lateinit var title: String

    @c_2("timer_text") lateinit var timerText: String

    @c_2("button_title") lateinit var buttonTitle: String

    @c_2("poster_mobile") var posterMobile: String? = null
        private set

    @c_2("poster_tablet") var posterTablet: String? = null
        private set

    @c_2("poster_tv") var posterTv: String? = null
        private set

    /**
     * Defaults to Int.MAX_VALUE, so a banner whose value is never set reads as not started; only
     * exactly 0 counts as started, so negative values are not started either.
     */
    @c_2("start_in") private var startIn = Int.MAX_VALUE

    @c_2("end_in") var endIn = Int.MAX_VALUE
        private set

    val isStarted: Boolean
        get() = 0 == startIn

    val isNotStarted: Boolean
        get() = !isStarted
}
