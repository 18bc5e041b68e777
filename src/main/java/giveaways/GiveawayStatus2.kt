package giveaways

/**
 * Whether a giveaway campaign is currently active or inactive.
 */
sealed class GiveawayStatus2 {

    data object Active : GiveawayStatus2()

    data object Inactive : GiveawayStatus2()

}
