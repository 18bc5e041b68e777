/*
 * Turns many kinds of on-screen items (content groups, search results, promo items, home areas,
 * player items, channels, deep links and account pages) into one flat analytics record, then
 * flattens that record into string key/value pairs for reporting. Every builder and toPairs are
 * extension functions held in the AssetFactory companion, so callers use them inside that scope or
 * import them by name. Builders only fill fields, and the formatting rules live in toPairs.
 * toPairs runs each record through two passes: numeric positions are made 1-based or blanked, then
 * blanks may be reported as "null". Int.MIN_VALUE and -1 both mean no position, and both come out
 * empty.
 */
package analytics

import app.channel.SelectedChannel
import app.home.contentarea.ContentGroupUiModel2
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.analytics.model.MyVideoPageAssetType
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.base.content.ParentElement
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import kotlin.math.sign

/**
 * Position fields hold 0-based indexes as the builders receive them. Any negative value, whether
 * the Int.MIN_VALUE defaults or the -1 used by player and profile builders, marks the field as
 * absent, and toPairs sends it empty. A null number, assetId or typeLocation is also sent as an
 * empty string. typeLocation defaults to an empty string rather than null, so only an explicit
 * null reaches that null branch in toPairs.
 */
data class AnalyticsAsset(
    val assetType: String,
    val assetName: String,
    val assetId: String?,
    val currentPageLocationName: String,
    val nameLocationAsset: String,
    val numberLocationAsset: Int?,
    val numberPositionContentGroupInPage: Int?,
    val typeLocation: String? = ""
) {

    /**
     * These factories are extension functions in the companion. Callers reach them inside
     * AssetFactory scope or by importing each one by name. In the promo-zone branches only
     * numberLocationAsset keeps the caller's number and the in-group position is set to
     * Int.MIN_VALUE. Outside promo zone it is the reverse. With isRalteNex set, the
     * nameLocationAsset argument is ignored and the fixed label is used.
     */
    companion object AssetFactory {

        // ContentGroupUiModel2 → AnalyticsAsset
        fun ContentGroupUiModel2.createFromContentItem(
            currentPageLocationName: String,
            isRalteNex: Boolean,
            numberLocation: Int = Int.MIN_VALUE,
            numberInContentGroup: Int = Int.MIN_VALUE,
            assetType: String = "content_group",
            typeLocation: String = "",
            nameLocationAsset: String = ""
        ): AnalyticsAsset = AnalyticsAsset(
            assetType = assetType,
            assetName = title,
            assetId = uuid,
            currentPageLocationName = currentPageLocationName,
            nameLocationAsset = if (isRalteNex) "\u041f\u0440\u043e\u043c\u043e\u0437\u043e\u043d\u0430" else nameLocationAsset,
            numberLocationAsset = if (isRalteNex) numberLocation else Int.MIN_VALUE,
            numberPositionContentGroupInPage = if (isRalteNex) Int.MIN_VALUE else numberInContentGroup,
            typeLocation = typeLocation
        )

        // VodPreview (search results) → AnalyticsAsset
        fun VodPreview.fromVodPreview(
            numberLocation: Int,
            numberInContentGroup: Int
        ): AnalyticsAsset = AnalyticsAsset(
            assetType = "content",
            assetName = title,
            assetId = uuid,
            currentPageLocationName = "\u041f\u043e\u0448\u0443\u043a",
            nameLocationAsset = "NULL",
            numberLocationAsset = numberLocation,
            numberPositionContentGroupInPage = numberInContentGroup
        )

        // PromoElement (promo zone) → AnalyticsAsset
        fun PromoElement.fromPromoElement(
            currentPageLocationName: String,
            numberLocation: Int
        ): AnalyticsAsset = AnalyticsAsset(
            assetType = "content",
            assetName = headline.orEmpty(),
            assetId = assetId,
            currentPageLocationName = currentPageLocationName,
            nameLocationAsset = "\u041f\u0440\u043e\u043c\u043e\u0437\u043e\u043d\u0430",
            numberLocationAsset = numberLocation,
            numberPositionContentGroupInPage = Int.MIN_VALUE,
            typeLocation = ParentElement.RALTENEX.value
        )

        // ContentAreaData (home page) → AnalyticsAsset
        fun ContentAreaData.fromContentArea(
            numberLocation: Int
        ): AnalyticsAsset = AnalyticsAsset(
            assetType = "content_area",
            assetName = title,
            assetId = assetId,
            currentPageLocationName = "\u0413\u043e\u043b\u043e\u0432\u043d\u0430",
            nameLocationAsset = "",
            numberLocationAsset = numberLocation,
            numberPositionContentGroupInPage = Int.MIN_VALUE
        )

        // ProgramPreview (TV player) → AnalyticsAsset
        fun ProgramPreview.fromProgramPreview(): AnalyticsAsset = AnalyticsAsset(
            assetType = "content",
            assetName = title ?: "NULL",
            assetId = epgId,
            currentPageLocationName = "TV Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        // BaseAssetModel (VOD player) → AnalyticsAsset
        fun BaseAssetModel.fromVodItem(): AnalyticsAsset = AnalyticsAsset(
            assetType = "content",
            assetName = title,
            assetId = uuid,
            currentPageLocationName = "VOD Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        // DeepLinkTarget.ContentInfo → AnalyticsAsset
        fun DeepLinkTarget.ContentInfo.fromDeeplinkGroup(
            currentPageLocationName: String,
            isRalteNex: Boolean,
            numberLocation: Int = Int.MIN_VALUE,
            numberInContentGroup: Int = Int.MIN_VALUE
        ): AnalyticsAsset = AnalyticsAsset(
            assetType = "content_group",
            assetName = contentTitle,
            assetId = contentId,
            currentPageLocationName = currentPageLocationName,
            nameLocationAsset = if (isRalteNex) "\u041f\u0440\u043e\u043c\u043e\u0437\u043e\u043d\u0430" else "",
            numberLocationAsset = if (isRalteNex) numberLocation else Int.MIN_VALUE,
            numberPositionContentGroupInPage = if (isRalteNex) Int.MIN_VALUE else numberInContentGroup,
            typeLocation = if (isRalteNex) "raltenex" else ""
        )

        // SelectedChannel (TV player) → AnalyticsAsset
        fun SelectedChannel.fromLiveChannel(): AnalyticsAsset = AnalyticsAsset(
            assetType = "content",
            assetName = title,
            assetId = uuid,
            currentPageLocationName = "TV Player",
            nameLocationAsset = "NULL",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = -1
        )

        /**
         * The page name fills both assetName and nameLocationAsset, and toCode() is used as the
         * location number, so toPairs reports it plus one; for example, code 2 becomes "3", while
         * a negative code would be sent empty. The in-group position is always -1 and so is always
         * sent empty.
         */
        fun MyVideoPageAssetType.fromMyVideoPage(): AnalyticsAsset = AnalyticsAsset(
            assetType = "main_video_page",
            assetName = getPageName(),
            assetId = toAnalyticsTag(),
            currentPageLocationName = "\u041c\u043e\u0454 \u0412\u0456\u0434\u0435\u043e",
            nameLocationAsset = getPageName(),
            numberLocationAsset = toCode(),
            numberPositionContentGroupInPage = -1
        )

        /**
         * Both positions come from UI state: the adapter position is the location and the tab
         * position is the in-group position, each reported 1-based. For example, adapter position
         * 0 on tab 1 becomes "1" and "2". The product group's title becomes nameLocationAsset.
         */
        fun PackagePageAssetType.fromPackagePage(): AnalyticsAsset = AnalyticsAsset(
            assetType = "package_page",
            assetName = getProductName(),
            assetId = getProductId(),
            currentPageLocationName = "package_page",
            nameLocationAsset = getProductGroupTypeModel().toTitle(),
            numberLocationAsset = getAdapterPosition(),
            numberPositionContentGroupInPage = getTabPosition()
        )

        /**
         * Only the in-group position is filled, from toIndex(), and the location is fixed at -1 so
         * it is sent empty. nameLocationAsset is empty, so it comes out as "null" when toPairs is
         * called with replaceEmptyWithNull.
         */
        fun ProfilePageAssetType.fromProfilePage(): AnalyticsAsset = AnalyticsAsset(
            assetType = "profile_page",
            assetName = toName(),
            assetId = toAssetTag(),
            currentPageLocationName = "\u041f\u0440\u043e\u0444\u0456\u043b\u044c",
            nameLocationAsset = "",
            numberLocationAsset = -1,
            numberPositionContentGroupInPage = toIndex()
        )

        // Numeric values are shifted to 1-based positions; empty values may be reported as "null"
        fun AnalyticsAsset.toPairs(replaceEmptyWithNull: Boolean = false): List<Pair<String, String>> = listOf(
            "asset_id" to (assetId ?: ""),
            "asset_name" to assetName,
            "asset_type" to assetType,
            "current_page_location_name" to currentPageLocationName,
            "name_location_asset" to nameLocationAsset,
            "number_location_asset" to (numberLocationAsset?.toString() ?: ""),
            "number_position_content_group_in_page" to (numberPositionContentGroupInPage?.toString() ?: ""),
            "type_location" to (typeLocation ?: "")
        ).map { (key, value) ->
            val intValue = value.toIntOrNull()
            // A value is shifted only when its key starts with "number_" and it parses as an Int,
            // so a numeric asset_id or asset_name such as "42" passes unchanged. A null position
            // was already turned into "" above; it fails toIntOrNull and falls through to the else
            // branch as empty. Int.MIN_VALUE survives the string round trip as "-2147483648" and
            // is then blanked by the sign check.
            if (intValue != null && key.startsWith("number_")) {
                // A negative value is sent empty. Any other is
                // moved from 0-based to 1-based, e.g. 4 becomes "5". This runs before the
                // empty-to-"null" step, so a value emptied here is also reported as "null" when
                // replaceEmptyWithNull is set.
                key to if (intValue.sign == -1) "" else (intValue + 1).toString()
            } else {
                // Text fields, IDs and blank positions are kept as they are, and only the next
                // pass may rewrite blanks.
                key to value
            }
        }.map { (key, value) ->
            if (value.isEmpty() && replaceEmptyWithNull) key to "null" else key to value
        }
    }
}
