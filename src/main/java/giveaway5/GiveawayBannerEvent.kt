package giveaway5

import navigation2.ActionEvent

sealed class GiveawayBannerEvent : ActionEvent {

    data class OpenGiveawayBannerEvent(
        val campaignId: String
    ): GiveawayBannerEvent() {
        /**
         * Both overrides give the same text that data classes and data objects generate.
         */
        override fun toString(): String {
            return "OpenGiveawayBannerEvent(campaignId=$campaignId)"
        }
    }

    data object CloseGiveawayBannerEvent : GiveawayBannerEvent() {
        override fun toString(): String {
            return "CloseGiveawayBannerEvent"
        }
    }
}
