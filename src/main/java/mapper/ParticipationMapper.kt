/*
 * Builds participation records from a subscriber's participation document; the document's entries
 * carry no subscriber, so the caller passes one and every record gets that same id.
 */
package mapper

import app.giveaway.domain.GiveawayParticipation
import tv.oneplusone.firestore.platform.mobile.model.giveaways.participants.GiveawayParticipationDto
import tv.oneplusone.firestore.platform.mobile.model.giveaways.participants.GiveawaysParticipationDocument

/**
 * Turns a subscriber's participation entries into the domain model, each tagged with the subscriber.
 */
object ParticipationMapper {

    fun mapToParticipation(dto: GiveawayParticipationDto, subscriberId: String): GiveawayParticipation =
        GiveawayParticipation(dto.campaignId, subscriberId, dto.applyDate)

    /**
     * Records keep the order of the document's list, and an empty list gives an empty result.
     */
    fun mapToParticipations(document: GiveawaysParticipationDocument, subscriberId: String): List<GiveawayParticipation> =
        document.giveaways.map { mapToParticipation(it, subscriberId) }
}
