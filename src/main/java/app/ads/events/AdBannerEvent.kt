/*
 * Sealed set of ad-banner action events: a fetch request for a group id, plus show and click
 * events carrying the banner model.
 */
package app.ads.events

import ad.banner.MobileAdBannerUiModel
import navigation2.ActionEvent

sealed class AdBannerEvent : ActionEvent {
    data class GetAdBannerEvent(
        val groupId: String
    ) : AdBannerEvent()

    data class AdBannerShowEvent(
        val model: MobileAdBannerUiModel
    ) : AdBannerEvent()

    data class AdBannerClickEvent(
        val model: MobileAdBannerUiModel
    ) : AdBannerEvent()
}
