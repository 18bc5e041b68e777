/*
 * Converts FeedbackState to and from a stored string of the form key or key:number.
 */
package app.rate

class RateStateSerializer {

    companion object

    fun serialize(state: FeedbackState) = when (state) {
        is FeedbackState.Rate -> "rate:${state.rate}"
        is FeedbackState.FeedbackForm -> "feedback_form:${state.rate}"
        is FeedbackState.SuccessHighRate -> "success_high_rate"
        is FeedbackState.SuccessLowRate -> "success_low_rate"
    }

    /**
     * A value without a colon, like "success_high_rate", gets an empty score; missing or
     * non-numeric scores become 0 and unknown keys yield Rate(0). Example: "feedback_form:2" gives
     * FeedbackForm(2).
     */
    @Suppress("MagicNumber")
    fun deserialize(value: String) = value
        .split(":", limit = 2)
        .let { if (it.size != 2) listOf(it[0], "") else it }
        .let { it[0] to (it[1].toIntOrNull() ?: 0) }
        .let { (key, number) ->
            when (key) {
                "rate" -> FeedbackState.Rate(number)
                "feedback_form" -> FeedbackState.FeedbackForm(number)
                "success_high_rate" -> FeedbackState.SuccessHighRate
                "success_low_rate" -> FeedbackState.SuccessLowRate
                else -> FeedbackState.Rate(0)
            }
        }
}
