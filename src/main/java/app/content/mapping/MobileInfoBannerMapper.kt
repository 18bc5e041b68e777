/*
 * Converts a mobile info banner's data into an InfoBannerUiConfig, picking the title by device
 * language and parsing colour strings into Compose colours, then wraps the config in an
 * InfoBannerItem.
 */
package app.content.mapping

import androidx.compose.ui.graphics.Color
import app.banner4.InfoBannerItem
import infobanner.InfoBannerUiConfig
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.banner.info_banner.MobileInfoBanner
import java.util.Locale

class MobileInfoBannerMapper : Mapper2<MobileInfoBanner, InfoBannerItem> {

    override fun mapSingle(source: MobileInfoBanner): InfoBannerItem {
        // closeButtonTint is optional: a null string stays null and is never parsed, while the
        // other three colours are always parsed.
        val config = InfoBannerUiConfig(
            id = source.bannerData.id,
            title = source.bannerData.translations.localize(),
            gradientStart = source.bannerData.gradientStartColor.parseColor(),
            gradientEnd = source.bannerData.gradientEndColor.parseColor(),
            textColor = source.bannerData.textColor.parseColor(),
            closeButtonTint = source.bannerData.closeButtonTint?.parseColor(),
            isClosable = source.bannerData.isClosable,
        )

        return InfoBannerItem(config)
    }

    private fun Map<String, String>.localize(): String {
        // Tries the device locale's language code first, then English, then an empty string; with
        // language fr and only en and de keys, the en text is used.
        return this[Locale.getDefault().language] ?: this["en"] ?: ""
    }

    private fun String.parseColor(): Color {
        // android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse, so one bad colour makes the whole mapSingle call throw.
        return Color(android.graphics.Color.parseColor(this))
    }
}
