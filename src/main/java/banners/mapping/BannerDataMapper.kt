/*
 * Turns an AreaBannerSource into the UI model for one banner, choosing the layout and the
 * configured text and image keys from source.bannerType. Promo types build PromoBannerData, whose
 * background image and full description come from the source. AUTH and BLOCKED build
 * SimpleBannerData from configured keys alone. Texts are made by PopcornTexts.create from a
 * ConfiguredStringsType key, while logo URLs are read at once through
 * resourceProvider.getStringOrEmpty and wrapped by PopcornImageSource.ofUrl. The mapper keeps no
 * state of its own, so produce can be called for any number of sources in any order.
 */
package banners.mapping

import app.banner2.AreaBannerSource
import app.resources2.ResourceProvider
import app.strings.ConfiguredStringsType
import app.text.PopcornTexts
import com.ixdezo.android.core.objects.PopcornImageSource
import tv.oneplusone.feature.banners.data.models.ui_banner_data.AreaBannerData
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages
import tv.oneplusone.feature.banners.data.models.ui_banner_data.PromoBannerData
import tv.oneplusone.feature.banners.data.models.ui_banner_data.SimpleBannerData
import tv.oneplusone.feature.banners.data.type.AreaBannerType

/**
 * Only the injected ResourceProvider is held, and it is read just for image URLs; every title,
 * description and button text goes through PopcornTexts as a key.
 */
class BannerDataMapper(private val resourceProvider: ResourceProvider) : AreaBannerDataProducer {

    /**
     * Each mapped branch builds a new object, while unmapped types share one DEFAULT_INSTANCE; for
     * example, a SUPER_POWER source with bannerBgImage set yields a PromoBannerData whose
     * bgBannerImageUrl wraps that same URL.
     */
    override fun produce(source: AreaBannerSource): AreaBannerData {
        // Types without a branch get SimpleBannerData.DEFAULT_INSTANCE, so a newly added
        // AreaBannerType still compiles and shows the default banner until it is mapped here.
        return when (source.bannerType) {
            // LIGHT_START is the only branch with its own close button key; AUTH uses
            // AUTH_BANNER_BUTTON_2 and every other branch uses
            // COMMON_BANNER_DESCRIPTION_ADDITIONAL.
            AreaBannerType.LIGHT_START -> {
                // getStringOrEmpty runs while produce runs, so the logo URL reflects the
                // configuration at mapping time, not when the banner is later drawn.
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.LIGHT_START_BANNER_TITLE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.LIGHT_START_BANNER_SUBTITLE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.LIGHT_START_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.LIGHT_START_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.LIGHT_START_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // Title and description read the SUPER_POWER line-1 and line-2 keys, and the logo key
            // SUPER_POWER_BANNER_LOGO is shared with SUPER_POWER_B2B, so changing its configured
            // value changes both banners.
            AreaBannerType.SUPER_POWER -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_BANNER_TITLE_1_LINE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_BANNER_TITLE_2_LINE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.SUPER_POWER_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // Apart from its title, logo and button keys, this branch reads only shared keys,
            // including COMMON_BANNER_DESCRIPTION_ADDITIONAL for both description and close
            // button.
            AreaBannerType.SUPER_POWER_PLUS -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_PLUS_BANNER_TITLE_1_LINE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.SUPER_POWER_PLUS_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_PLUS_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // SUPER_POWER_STATE_2 and SUPER_POWER_B2B use the same text keys and differ only in
            // the accent logo, which here is TT_INTRODUCED_BANNER_LOGO_AD.
            AreaBannerType.SUPER_POWER_STATE_2 -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_INTRODUCED_STATE_BANNER_TITLE_1_LINE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_INTRODUCED_BANNER_TITLE_2_LINE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.TT_INTRODUCED_BANNER_LOGO_AD)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_LEARN_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // Since the texts mirror SUPER_POWER_STATE_2, giving only one of these two types a
            // different text needs a new key in that branch.
            AreaBannerType.SUPER_POWER_B2B -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_INTRODUCED_STATE_BANNER_TITLE_1_LINE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_INTRODUCED_BANNER_TITLE_2_LINE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.SUPER_POWER_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_LEARN_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, "")
                )
            }

            // AUTH reads nothing from source: even the background URL comes from the
            // AUTH_BANNER_IMAGE configured string, and SimpleBannerData gets no fullDescription.
            // Its description reuses the key that SUPER_POWER_STATE_2 and SUPER_POWER_B2B show as
            // their title.
            AreaBannerType.AUTH -> {
                SimpleBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.AUTH_BANNER_TITLE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.SUPER_POWER_INTRODUCED_STATE_BANNER_TITLE_1_LINE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.AUTH_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.AUTH_BANNER_IMAGE))
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.AUTH_BANNER_BUTTON, ""),
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.AUTH_BANNER_BUTTON_2, ""),
                )
            }

            // Only an accent image is passed, so bgBannerImageUrl takes whatever default
            // BannerImages declares, and like AUTH this branch ignores the source.
            AreaBannerType.BLOCKED -> {
                SimpleBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.BLOCKED_BANNER_TITLE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.BLOCKED_BANNER_DESCRIPTION, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.BLOCKED_BANNER_LOGO)),
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.BLOCKED_BANNER_BUTTON_TEXT, ""),
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // NASNAGA follows the full promo shape: its own title, subtitle, logo and button keys,
            // background and full description from source, and the common close text.
            AreaBannerType.NASNAGA -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.NASNAGA_BANNER_TITLE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.NASNAGA_BANNER_SUBTITLE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.NASNAGA_BANNER_LOGO)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.NASNAGA_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            // KINO_ULTRA has the same shape as NASNAGA, with KINO_ULTRA_LOGO_TRY as the accent
            // logo.
            AreaBannerType.KINO_ULTRA -> {
                PromoBannerData(
                    title = PopcornTexts.create(ConfiguredStringsType.KINO_ULTRA_TITLE, ""),
                    description = PopcornTexts.create(ConfiguredStringsType.KINO_ULTRA_SUBTITLE, ""),
                    bannerImages = BannerImages(
                        accent = PopcornImageSource.ofUrl(resourceProvider.getStringOrEmpty(ConfiguredStringsType.KINO_ULTRA_LOGO_TRY)),
                        bgBannerImageUrl = PopcornImageSource.ofUrl(source.bannerBgImage)
                    ),
                    actionButtonTitle = PopcornTexts.create(ConfiguredStringsType.KINO_ULTRA_BUTTON_TEXT, ""),
                    fullDescription = source.fullDescription,
                    closeButtonTitle = PopcornTexts.create(ConfiguredStringsType.COMMON_BANNER_DESCRIPTION_ADDITIONAL, ""),
                )
            }

            else -> SimpleBannerData.DEFAULT_INSTANCE
        }
    }
}
