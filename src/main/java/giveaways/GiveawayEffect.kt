/*
 * Side effects a giveaway screen emits: opening terms or a campaign's info.
 */
package giveaways

sealed interface GiveawayEffect {
    data class OpenTerms(val url: String) : GiveawayEffect
    data class OpenCampaignInfo(val campaignId: String, val isFromMainPage: Boolean) :
        GiveawayEffect
}
