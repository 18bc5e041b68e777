/*
 * Describes one poll choice with its identifiers, texts, image, vote state and order and API URLs,
 * exposing the vote fields read-only through getters.
 */
package app.data.purchase

import f9.c_2

class PollVariant {
    /**
     * Stays 0 unless assigned, so 0 also marks a variant whose id was never set.
     */
    @c_2("variant_id")
    var variantId = 0
        private set

    @c_2("variant_title") lateinit var title: String

    @c_2("variant_subtitle") lateinit var variantSubtitle: String

    @c_2("variant_image") lateinit var image: String

    @c_2("variant_voted") private var variantVoted = false

    @c_2("variant_voted_count") private var variantVotedCount: Int = 0

    @c_2("variant_voted_left") private var variantVotedLeft: Int = 0

    @c_2("variant_error") lateinit var variantError: String

    @c_2("variant_percents") private var variantPercents: String? = null

    @c_2("create_order_url") lateinit var createOrderUrl: String

    @c_2("api_url") lateinit var apiUrl: String

    /**
     * These three getters expose private vote fields; the count and left values default to 0, and
     * voted defaults to false.
     */
    val isVoted: Boolean
        get() = variantVoted

    val votedCount: Int
        get() = variantVotedCount

    val votedLeft: Int
        get() = variantVotedLeft
}
