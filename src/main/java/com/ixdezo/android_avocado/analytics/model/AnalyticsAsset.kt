/*
 * Builds analytics records for a content item, content group, content area or app page, and turns
 * each record into string key/value parameters. Factory functions in the companion fill in fixed
 * page names and position indices for each source type, using -1 or Int.MIN_VALUE where a position
 * does not apply. toQueryParams converts every field to a string, shifts position fields to
 * 1-based numbering, blanks out negative positions, and can replace blank values with the text
 * "null". The fields are private, so apart from the generated data-class members, the companion's
 * toQueryParams is the only way to read them.
 */
package com.ixdezo.android_avocado.analytics.model

import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.base.content.ParentElement
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import kotlin.math.sign

/**
 * Position fields hold 0-based indices. Any negative value, whether -1 or Int.MIN_VALUE, means the
 * position does not apply and is sent empty. A null id or typeLocation is also sent empty.
 */
data class AnalyticsAsset(
    private val assetType: String,
    private val assetName: String,
    private val assetId: String?,
    private val currentPageLocationName: String,
    private val nameLocationAsset: String,
    private val numberLocationAsset: Int?,
    private val numberPositionContentGroupInPage: Int?,
    private val typeLocation: String? = ""
) {
    companion object {
        fun fromVodPreview(vodPreview: VodPreview, itemPosition: Int, searchTypePosition: Int) =
            AnalyticsAsset(
                assetType = "content",
                assetName = vodPreview.title,
                assetId = vodPreview.uuid,
                currentPageLocationName = "Пошук",
                nameLocationAsset = "NULL",
                numberLocationAsset = itemPosition,
                numberPositionContentGroupInPage = searchTypePosition
            )

        /**
         * The group position is Int.MIN_VALUE because a promo item has only an index inside the
         * promo zone, so number_position_content_group_in_page is sent empty.
         */
        fun fromPromoElement(promoElement: PromoElement, currentPageLocationName: String, ralteNexItemIndex: Int) =
            AnalyticsAsset(
                assetType = "content",
                assetName = promoElement.name,
                assetId = promoElement.assetId,
                currentPageLocationName = currentPageLocationName,
                nameLocationAsset = "Промозона",
                numberLocationAsset = ralteNexItemIndex,
                numberPositionContentGroupInPage = Int.MIN_VALUE,
                typeLocation = ParentElement.RALTENEX.analyticsName
            )

        /**
         * Both positions are -1, so both are sent empty. The literal "NULL" for the location name
         * is a real string and stays "NULL" even when useNulls is set.
         */
        fun fromBaseAssetModel(baseAssetModel: BaseAssetModel) = AnalyticsAsset(
            assetType = "content",
            assetName = baseAssetModel.title,
            assetId = baseAssetModel.uuid,
            currentPageLocationName = "VOD Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        /**
         * isPromo picks which index is reported. A promo item keeps ralteNexItemIndex and the
         * fixed promo-zone name. Any other item keeps contentGroupIndex and the caller's name. The
         * unused index becomes Int.MIN_VALUE and is sent empty. If the caller leaves the kept
         * index at its default, that field is empty too.
         */
        fun fromContentGroup(
            model: ContentGroupUiModel,
            currentPageLocationName: String,
            isPromo: Boolean,
            ralteNexItemIndex: Int = Int.MIN_VALUE,
            contentGroupIndex: Int = Int.MIN_VALUE,
            assetType: String = "content_group",
            typeLocation: String = "",
            nameLocationAsset: String = ""
        ) = AnalyticsAsset(
            assetType = assetType,
            assetName = model.title,
            assetId = model.uuid,
            currentPageLocationName = currentPageLocationName,
            nameLocationAsset = if (isPromo) "Промозона" else nameLocationAsset,
            numberLocationAsset = if (isPromo) ralteNexItemIndex else Int.MIN_VALUE,
            numberPositionContentGroupInPage = if (isPromo) Int.MIN_VALUE else contentGroupIndex,
            typeLocation = typeLocation
        )

        /**
         * indexOfSelected is shifted by toQueryParams, so index 2 is sent as "3". The empty
         * location name is sent as "" or "null", depending on useNulls.
         */
        fun fromContentArea(contentAreaData: ContentAreaData, indexOfSelected: Int) = AnalyticsAsset(
            assetType = "content_area",
            assetName = contentAreaData.title,
            assetId = contentAreaData.id,
            currentPageLocationName = "Головна",
            nameLocationAsset = "",
            numberLocationAsset = indexOfSelected,
            numberPositionContentGroupInPage = Int.MIN_VALUE
        )

        /**
         * A missing programme title becomes the literal "NULL", not an empty value, so useNulls
         * does not turn it into "null".
         */
        fun fromProgramPreview(programPreview: ProgramPreview) = AnalyticsAsset(
            assetType = "content",
            assetName = programPreview.title ?: "NULL",
            assetId = programPreview.epgId,
            currentPageLocationName = "TV Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        fun fromSelectedChannel(selectedChannel: SelectedChannel) = AnalyticsAsset(
            assetType = "content",
            assetName = selectedChannel.title,
            assetId = selectedChannel.uuid,
            currentPageLocationName = "TV Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        /**
         * This follows the same isPromo rule as fromContentGroup. The difference is that
         * typeLocation is the fixed "raltenex" for promo items and empty otherwise.
         */
        fun fromContentInfo(
            contentInfo: RemoteMessageHandler.RemoteMessageInfo.ContentInfo,
            currentPageLocationName: String,
            isPromo: Boolean,
            ralteNexItemIndex: Int = Int.MIN_VALUE,
            contentGroupIndex: Int = Int.MIN_VALUE
        ) = AnalyticsAsset(
            assetType = "content_group",
            assetName = contentInfo.title,
            assetId = contentInfo.assetId,
            currentPageLocationName = currentPageLocationName,
            nameLocationAsset = if (isPromo) "Промозона" else "",
            numberLocationAsset = if (isPromo) ralteNexItemIndex else Int.MIN_VALUE,
            numberPositionContentGroupInPage = if (isPromo) Int.MIN_VALUE else contentGroupIndex,
            typeLocation = if (isPromo) "raltenex" else ""
        )

        /**
         * The number from toAssetId goes into a position field, so it is sent shifted by one. For
         * example, 0 is sent as "1".
         */
        fun fromMyVideoPage(myVideoPage: MyVideoPageAssetType) = AnalyticsAsset(
            assetType = "main_video_page",
            assetName = myVideoPage.toTitle(),
            assetId = myVideoPage.toAnalyticsKey(),
            currentPageLocationName = "Моє Відео",
            nameLocationAsset = myVideoPage.toTitle(),
            numberLocationAsset = myVideoPage.toAssetId(),
            numberPositionContentGroupInPage = -1
        )

        fun fromPackagePage(packagePage: PackagePageAssetType) = AnalyticsAsset(
            assetType = "package_page",
            assetName = packagePage.assetName,
            assetId = packagePage.assetId,
            currentPageLocationName = "package_page",
            nameLocationAsset = packagePage.location.toDisplayName(),
            numberLocationAsset = packagePage.locationIndex,
            numberPositionContentGroupInPage = packagePage.groupIndex
        )

        /**
         * Here toAssetId fills the group-position field, so it is sent shifted by one, while
         * numberLocationAsset of -1 is sent empty.
         */
        fun fromProfilePage(profilePage: ProfilePageAssetType) = AnalyticsAsset(
            assetType = "profile_page",
            assetName = profilePage.toLabel(),
            assetId = profilePage.toPageKey(),
            currentPageLocationName = "Профіль",
            nameLocationAsset = "",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = profilePage.toAssetId()
        )

        /**
         * The first map turns numbers into 1-based text. The second map then applies useNulls to
         * every value that came out empty, including a null asset id, a negative position or an
         * empty name.
         */
        fun toQueryParams(asset: AnalyticsAsset, useNulls: Boolean = false): List<Pair<String, String>> {
            return listOf(
                "asset_id" to (asset.assetId ?: ""),
                "asset_name" to asset.assetName,
                "asset_type" to asset.assetType,
                "current_page_location_name" to asset.currentPageLocationName,
                "name_location_asset" to asset.nameLocationAsset,
                "number_location_asset" to (asset.numberLocationAsset?.toString() ?: ""),
                "number_position_content_group_in_page" to (asset.numberPositionContentGroupInPage?.toString() ?: ""),
                "type_location" to (asset.typeLocation ?: "")
            ).map { (key, value) ->
                // Numeric values are sent 1-based; negative ones are sent empty
                val intValue = value.toIntOrNull()
                // Only the position fields are shifted; a numeric id or name is sent as it is.
                if (intValue != null && key.startsWith("number_")) {
                    // sign is -1 for every negative value. So -1 and Int.MIN_VALUE both give "",
                    // while 0 gives "1" and 4 gives "5".
                    key to if (intValue.sign == -1) "" else (intValue + 1).toString()
                } else {
                    key to value
                }
            }.map { (key, value) ->
                if (value.isEmpty() && useNulls) {
                    key to "null"
                } else {
                    key to value
                }
            }
        }
    }
}
