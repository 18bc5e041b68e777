/*
 * Display data for one giveaway card, with its status and participation state.
 */
package giveaways

data class GiveawayUiModel(
    val campaignId: String,
    val shortTitle: String,
    val imageUrl: String,
    val giveawayStatus: GiveawayStatus,
    val participateState: ParticipateState,
)
