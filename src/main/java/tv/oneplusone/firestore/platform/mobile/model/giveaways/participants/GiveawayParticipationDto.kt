/*
 * Pairs a campaign id with an apply time; each field has a default.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways.participants

data class GiveawayParticipationDto(
    val campaignId: String = "",
    val applyDate: Long = 0,
)
