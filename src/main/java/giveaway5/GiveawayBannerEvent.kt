/*
 * Actions a giveaway banner emits: the open event carries a campaign id and the close event
 * carries nothing. Both override toString to print short, readable names.
 */
package giveaway5

import navigation2.ActionEvent

sealed class GiveawayBannerEvent : ActionEvent {

    data class OpenBannerEvent(
        val campaignId: String
    ): GiveawayBannerEvent() {
        override fun toString(): String {
            return "OpenBannerEvent(campaignId=$campaignId)"
        }
    }

    data object CloseBannerEvent : GiveawayBannerEvent() {
        override fun toString(): String {
            return "CloseBannerEvent"
        }
    }
}
