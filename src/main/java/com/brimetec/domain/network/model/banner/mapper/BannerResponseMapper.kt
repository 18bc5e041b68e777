/*
 * Converts one parsed banner item into the domain TVBannerItem. mapSingle copies the text, image,
 * ids and position unchanged and builds a BannerButton for the primary button and, when present,
 * for the secondary one. It also turns the string codes for banner type and button product type
 * into enums. Any code it does not recognise becomes UNKNOWN instead of causing a failure.
 */
package com.brimetec.domain.network.model.banner.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.banner.BannerAssetType
import com.ixdezo.android.domain.model.banner.BannerButton
import com.ixdezo.android.domain.model.banner.BannerType
import com.ixdezo.android.domain.model.banner.TVBanner
import com.brimetec.domain.network.model.banner.BannerEntityItem

/**
 * Implements the shared Mapper contract from BannerEntityItem to TVBannerItem; mapSingle is the
 * only member overridden here.
 */
class BannerResponseMapper : Mapper<BannerEntityItem, TVBanner.TVBannerItem> {

    /**
     * Matches productType exactly, case included: "MOVIE" gives MOVIE, while "movie" or "SERIES"
     * falls through to UNKNOWN.
     */
    private fun toAssetType(type: String) = when (type) {
        "LINK" -> BannerAssetType.LINK
        "CONTENT_AREA" -> BannerAssetType.CONTENT_AREA
        "CONTENT_GROUP" -> BannerAssetType.CONTENT_GROUP
        "TV_SHOW" -> BannerAssetType.TV_SHOW
        "SPORT_EVENT" -> BannerAssetType.SPORT_EVENT
        "MOVIE" -> BannerAssetType.MOVIE
        "LIVE_CHANNEL" -> BannerAssetType.LIVE_CHANNEL
        "PRODUCT" -> BannerAssetType.PRODUCT
        else -> BannerAssetType.UNKNOWN
    }

    /**
     * Both buttons are built field for field with the same productType conversion; a null
     * secondaryButton stays null rather than becoming a default button.
     */
    override fun mapSingle(source: BannerEntityItem): TVBanner.TVBannerItem {
        // bannerType is decoded inline: "URGENT", "FIRST" and "REGULAR" map to their BannerType,
        // and any other value maps to BannerType.UNKNOWN.
        return TVBanner.TVBannerItem(
            button = BannerButton(
                link = source.button.link,
                entityId = source.button.entityId,
                text = source.button.text,
                productType = toAssetType(source.button.productType),
                discriminator = source.button.discriminator
            ),
            image = source.image,

            secondaryButton = source.secondaryButton?.let { secondaryButton ->
                BannerButton(
                    link = secondaryButton.link,
                    entityId = secondaryButton.entityId,
                    text = secondaryButton.text,
                    productType = toAssetType(secondaryButton.productType),
                    discriminator = secondaryButton.discriminator
                )
            },
            name = source.name,
            id = source.id,

            bannerType = when (source.bannerType) {
                "URGENT" -> BannerType.URGENT
                "FIRST" -> BannerType.FIRST
                "REGULAR" -> BannerType.REGULAR
                else -> BannerType.UNKNOWN
            },
            promoBannerGroupId = source.promoBannerGroupId,
            position = source.position,
            spId = source.spId
        )
    }
}
