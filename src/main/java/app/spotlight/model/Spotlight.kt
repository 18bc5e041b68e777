/*
 * Describes a spotlight: its id and status, the screens it targets (business), and its images and
 * redirect target (ui). It also records whether the spotlight can be dismissed, which defaults to
 * true. The companion holds a private sample instance that targets the Main content area and uses
 * the same image URL for every language.
 */
package app.spotlight.model

import app.common.model.ImageUrls
import tv.oneplusone.spotlight.domain.model.SpotlightContentType
import tv.oneplusone.spotlight.domain.model.SpotlightStatus

data class Spotlight(
    val id: String,
    val status: SpotlightStatus,
    val business: SpotlightBusiness,
    val ui: SpotlightUI,
    val isClosable: Boolean = true
) {
    companion object {
           /**
            * The sample is built when the companion initializes; isClosable is set explicitly even
            * though it matches the default.
            */
           private val SAMPLE =  Spotlight(
            id = "test_id",
            status = SpotlightStatus.ACTIVE,
            business = SpotlightBusiness(
                screen = listOf(
                    SpotlightScreen(
                        contentType = SpotlightContentType.CONTENT_AREA,
                        contentId = "Main"
                    )
                )
            ),
            ui = SpotlightUI(
                imageUrls = ImageUrls(
                    eng = "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/Giveaways/image_1.png",
                    ua = "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/Giveaways/image_1.png",
                    ru = "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/Giveaways/image_1.png"
                ),
                redirectTo = "https://tv.example/ua/live-channels/5fd36b545414fee0a809cc16-svit-navivorit-hd?contenttype=Live_Channel&contentid=5fd36b545414fee0a809cc16"
            ),
            isClosable = true
        )
    }
}
