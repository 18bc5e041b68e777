/*
 * Wraps a list of participation records, empty by default, so construction needs no arguments.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways.participants

data class GiveawaysParticipationDocument(
    val giveaways: List<GiveawayParticipationDto> = emptyList(),
)
