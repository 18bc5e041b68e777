/*
 * Reads and writes a subscriber's giveaway participations in Firestore, where each subscriber has
 * one document keyed by subscriberId that holds a list of entries. Both reads ask the server
 * source rather than a local copy. Joining reads the list, rejects a campaign already in it,
 * appends a new timestamped entry and writes the whole document back.
 */
package tv.oneplusone.giveaways.data.remote

import client.GiveawayFirestoreClient
import mapper.ParticipationMapper
import giveawaydatasource.GiveawayParticipationRemoteDataSource
import tv.oneplusone.firestore.platform.mobile.model.giveaways.participants.GiveawayParticipationDto
import tv.oneplusone.firestore.platform.mobile.model.giveaways.participants.GiveawaysParticipationDocument
import tv.oneplusone.giveaways.domain.exception.AlreadyJoinedGiveawayException
import tv.oneplusone.giveaways.domain.exception.JoinGiveawayGeneralException
import tv.oneplusone.popcornsdk.firestore.api.model.FirestoreSource

class GiveawayParticipationRemoteDataSourceImpl(
    private val firestore: GiveawayFirestoreClient
) : GiveawayParticipationRemoteDataSource {

    /**
     * The timestamp is the device's wall-clock time in milliseconds at the moment of joining.
     */
    private fun newParticipation(campaignId: String) =
        GiveawayParticipationDto(
            campaignId,
            System.currentTimeMillis()
        )

    /**
     * Builds a new document holding the full list, with existing entries in order and the new one
     * last; the existing list is not changed.
     */
    private fun appendParticipation(
        existing: List<GiveawayParticipationDto>,
        newParticipation: GiveawayParticipationDto
    ) =
        GiveawaysParticipationDocument(
            giveaways = existing + newParticipation
        )

    /**
     * A subscriber with no document gets an empty list rather than null.
     */
    override suspend fun getUserParticipations(subscriberId: String) =
        (firestore.getByDocumentId(subscriberId, FirestoreSource.SERVER) as GiveawaysParticipationDocument?)
            ?.let { ParticipationMapper.mapToParticipations(it, subscriberId) }
            ?: listOf()

    override suspend fun joinGiveaway(campaignId: String, subscriberId: String) =
        runCatching {
            val participationRecords = firestore.getByDocumentId(subscriberId, FirestoreSource.SERVER) as GiveawaysParticipationDocument?
            val existingParticipations = participationRecords?.giveaways.orEmpty()

            // Duplicates are judged by campaignId alone, so a second join of the same campaign
            // fails however old the first entry is.
            if (existingParticipations.any { it.campaignId == campaignId }) {
                throw AlreadyJoinedGiveawayException.instance
            }

            val newParticipation = newParticipation(campaignId)
            val newParticipationRecords = appendParticipation(existingParticipations, newParticipation)

            // With no document, set creates it; if one exists, even one whose list is null, update
            // overwrites its list with the appended one.
            if (participationRecords == null) {
                firestore.set(subscriberId, newParticipationRecords)
            } else {
                firestore.update(subscriberId, newParticipationRecords)
            }

            newParticipation
        }.mapCatching {
            // A mapping failure here also reaches the getOrElse below, where
            // AlreadyJoinedGiveawayException is rethrown unchanged and any other failure from the
            // read, write or mapping becomes JoinGiveawayGeneralException without its original
            // cause.
            ParticipationMapper.mapToParticipation(it, subscriberId)
        }.getOrElse { error ->
            error.takeIf { it is AlreadyJoinedGiveawayException }
                ?.let { throw it }
                ?: throw JoinGiveawayGeneralException.instance
        }
}
