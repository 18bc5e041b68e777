/*
 * Records one subscriber's entry into a campaign, keyed by campaignId, with its apply time.
 */
package app.giveaway.domain

data class GiveawayParticipation(
    val campaignId: String,
    val subscriberId: String,
    val applyDate: Long
)
