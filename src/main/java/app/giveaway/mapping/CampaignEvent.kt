/*
 * Marker interface for campaign events; Joined carries the joined campaign's id.
 */
package app.giveaway.mapping

interface CampaignEvent {
    data class Joined(val campaignId: String) : CampaignEvent
}
