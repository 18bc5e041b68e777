package giveaway.ui

/**
 * Every variant carries its own label text; even NoneButton requires a text value.
 */
sealed class GiveawayButton(open val text: String) {
    data class JoinGiveawayButton(override val text: String) : GiveawayButton(text)
    data class GiveawayEndedButton(override val text: String) : GiveawayButton(text)
    data class AlreadyParticipateButton(override val text: String) : GiveawayButton(text)
    data class NoneButton(override val text: String) : GiveawayButton(text)
}
