/*
 * Holds a poll's full description: texts, state strings, prices, colors, timer and the list of
 * voting variants. Most string fields are lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException; the nullable and defaulted fields are the ones readable
 * when absent.
 */
package app.data.purchase

import f9.c_2

class PollData {

    @c_2("result_title") private var resultTitle: String? = null
    @c_2("result_subtitle") private var resultSubtitle: String? = null

    @c_2("title") lateinit var title: String
    @c_2("poll_id") lateinit var pollId: String
    @c_2("poll_status") lateinit var pollStatus: String
    @c_2("poll_type") lateinit var pollType: String
    @c_2("poll_title") lateinit var pollTitle: String
    @c_2("poll_description") lateinit var pollDescription: String
    @c_2("poll_image") private var pollImage: String? = null
    @c_2("poll_price") var pollPrice: String? = null
        private set
    /**
     * Maps a string key to an Int amount; being lateinit, it throws if read before assignment.
     */
    @c_2("poll_prices_usd") lateinit var pollPricesUsd: Map<String, Int>
    @c_2("poll_currency") lateinit var pollCurrency: String
    @c_2("poll_main_color") lateinit var pollMainColor: String
    @c_2("poll_active_color") lateinit var pollActiveColor: String
    @c_2("poll_analytics_code") lateinit var pollAnalyticsCode: String
    @c_2("blur_background") private var blurBackground = false
    @c_2("android_product_id") lateinit var androidProductId: String
    @c_2("show_results") private var showResults = false
    @c_2("user_voted") private var userVoted = false
    /**
     * Stays null when no timer value was set; the type carries no unit.
     */
    @c_2("timer_left") var timerLeft: Int? = null
        private set
    @c_2("timer_text") lateinit var timerText: String
    @c_2("price_tip") lateinit var priceTip: String
    @c_2("supervote_title") lateinit var supervoteTitle: String
    @c_2("supervote_tip") lateinit var supervoteTip: String
    @c_2("button_title") lateinit var buttonTitle: String
    @c_2("success_title") lateinit var successTitle: String
    @c_2("success_subtitle") lateinit var successSubtitle: String
    @c_2("expire_timestamp") lateinit var expireTimestamp: String
    /**
     * Defaults to an empty list, so callers can iterate without a null check when no variants were
     * set.
     */
    @c_2("items")
    var items: List<PollVariant> = emptyList()
        private set
}
