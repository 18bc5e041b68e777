/*
 * Whether a giveaway is active or inactive, the only two cases a when must cover.
 */
package giveaways

sealed class GiveawayStatus {

    data object Active : GiveawayStatus()

    data object Inactive : GiveawayStatus()

}
