/*
 * Gson model of one poll's full details. PollData holds the timer, expiry, texts, colors,
 * currency, product id, the per-option prices in USD and the list of variants. Each Variant is one
 * choice: its id, image and texts, whether the user voted for it, vote counters, percents, an
 * error text and the API and order-creation URLs. Every lateinit field needs its key in the JSON,
 * because reading an unset one throws. Nullable and defaulted fields fall back to null, false, 0
 * or an empty list.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

class PollResponse : DataResponse<PollResponse.PollData>() {
    class PollData {
        @SerializedName("timer_left")
        var timerLeft: Int? = null

        /**
         * Kept as the raw JSON string; it is not parsed into a number here.
         */
        @SerializedName("expire_timestamp")
        lateinit var expireTimestamp: String

        @SerializedName("poll_id")
        lateinit var pollId: String

        @SerializedName("poll_type")
        lateinit var pollType: String

        @SerializedName("poll_title")
        lateinit var pollTitle: String

        @SerializedName("poll_image")
        private var pollImage: String? = null

        @SerializedName("poll_description")
        lateinit var pollDescription: String

        @SerializedName("poll_status")
        lateinit var pollStatus: String

        @SerializedName("poll_analytics_code")
        lateinit var pollAnalyticsCode: String

        @SerializedName("button_title")
        lateinit var buttonTitle: String

        @SerializedName("title")
        lateinit var title: String

        @SerializedName("timer_text")
        lateinit var timerText: String

        @SerializedName("poll_main_color")
        lateinit var pollMainColor: String

        @SerializedName("poll_active_color")
        lateinit var pollActiveColor: String

        /**
         * The currency code and product id arrive as plain strings; nothing in this class checks
         * them.
         */
        @SerializedName("poll_currency")
        lateinit var pollCurrency: String

        @SerializedName("android_product_id")
        lateinit var androidProductId: String

        @SerializedName("show_results")
        private var showResults: Boolean = false

        @SerializedName("result_title")
        private var resultTitle: String? = null

        @SerializedName("result_subtitle")
        private var resultSubTitle: String? = null

        @SerializedName("supervote_title")
        lateinit var supervoteTitle: String

        @SerializedName("supervote_tip")
        lateinit var supervoteTip: String

        @SerializedName("price_tip")
        lateinit var priceTip: String

        @SerializedName("success_title")
        lateinit var successTitle: String

        @SerializedName("success_subtitle")
        lateinit var successSubTitle: String

        @SerializedName("blur_background")
        private var blurBackground: Boolean = false

        /**
         * The JSON key is "items"; the list stays empty when that key is absent.
         */
        @SerializedName("items")
        val variants: List<Variant> = emptyList()

        /**
         * A price string that may be absent, unlike pollPricesUsd, which must be present.
         */
        @SerializedName("poll_price")
        var pollPrice: String? = null

        /**
         * Maps a JSON object of string keys to whole-number values, such as {"a": 1}. Gson rejects
         * non-integer values here.
         */
        @SerializedName("poll_prices_usd")
        lateinit var pollPricesUsd: Map<String, Int>

        @SerializedName("user_voted")
        private var userVoted: Boolean = false
    }

    class Variant {
        /**
         * Defaults to 0 when "variant_id" is missing, so 0 can't be told apart from a real id of
         * 0.
         */
        @SerializedName("variant_id")
        var id: Int = 0

        @SerializedName("variant_image")
        lateinit var image: String

        @SerializedName("variant_title")
        lateinit var title: String

        @SerializedName("variant_subtitle")
        lateinit var subtitle: String

        @SerializedName("variant_voted")
        var isVoted: Boolean = false

        /**
         * The left and count counters both default to 0 when their keys are absent.
         */
        @SerializedName("variant_voted_left")
        var votedLeft: Int = 0

        @SerializedName("variant_voted_count")
        var votedCount: Int = 0

        @SerializedName("variant_percents")
        private var variantPercents: String? = null

        @SerializedName("variant_error")
        lateinit var variantError: String

        @SerializedName("api_url")
        lateinit var api_url: String

        @SerializedName("create_order_url")
        lateinit var createOrderUrl: String
    }
}
