/*
 * Turns an optional Giveaway into the banner UI model, returning null when there is no giveaway.
 * Colour strings are parsed with Android's Color.parseColor and wrapped as Compose colours. A
 * null, blank or unparsable value falls back to a fixed default hex for each end of the gradient.
 */
package app.giveaway.presentation

import androidx.compose.ui.graphics.Color
import app.giveaway.domain.Giveaway
import app.giveaway.mapping.localize
import giveaway.ui.GiveawayAreaElementUiModel

// --- МАПЕР ДЛЯ БАНЕРА ---
object GiveawayBannerMapper {

    fun parseColorOrDefault(hex: String?, defaultHex: String): Color {
        return try {
            if (!hex.isNullOrBlank()) {
                Color(android.graphics.Color.parseColor(hex))
            } else {
                Color(android.graphics.Color.parseColor(defaultHex))
            }
        } catch (e: Exception) {
            Color(android.graphics.Color.parseColor(defaultHex))
        }
    }

    fun toBannerModel(
        giveaway: Giveaway?,
        isClosable: Boolean
    ): GiveawayAreaElementUiModel? {
        if (giveaway == null) return null

        return GiveawayAreaElementUiModel(
            campaignId = giveaway.campaignId,
            imageUrl = giveaway.bannerImageUrl,
            shortTitle = giveaway.shortTitle.localize(),
            gradientStartColor = parseColorOrDefault(giveaway.gradientStartColor, "#CC3300"),
            gradientEndColor = parseColorOrDefault(giveaway.gradientEndColor, "#FF9933"),
            showCloseButton = isClosable
        )
    }
}
