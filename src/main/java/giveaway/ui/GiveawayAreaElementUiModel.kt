package giveaway.ui

import androidx.compose.ui.graphics.Color
import com.ixdezo.android.domain.model.content.AreaElement

data class GiveawayAreaElementUiModel private constructor(
    val campaignId: String,
    val bannerImageUrl: String,
    val shortTitle: String,
    val gradientStartColor: Color,
    val gradientEndColor: Color,
    val isClosable: Boolean
) : AreaElement {

    companion object {
        /**
         * Shared placeholder with blank id, image URL and title. Both gradient ends use Color.Transparent,
         * and it is not closable.
         */
        val empty = GiveawayAreaElementUiModel(
            campaignId = "",
            bannerImageUrl = "",
            shortTitle = "",
            gradientStartColor = Color.Transparent,
            gradientEndColor = Color.Transparent,
            isClosable = false
        )
    }
}
