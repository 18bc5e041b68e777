package com.ixdezo.android.domain.model.content

import androidx.room.TypeConverter
import com.ixdezo.android.domain.model.asset.Asset

/**
 * A row of assets on a content area page, and a row of the `content_group` table. Room builds it
 * empty and fills it through the setters; the network mappers pass the first values by position.
 * User-specific groups (favorites, watch list, ...) are stored under their type name as uuid.
 */
class ContentGroup(
    var uuid: String = "",
    var contentAreaId: String? = null,
    var name: String = "",
    var type: Type = Type.OTHER,
    var pinProtected: Boolean? = null,
    var indexInResponse: Int = 0,
    var provider: String? = null,
    var playTrailer: Boolean? = null,
    var appearanceType: AppearanceType = AppearanceType.SIMPLE,
    var assets: MutableList<Asset> = mutableListOf(),
    var imageAspectRatio: ImageAspectRatio = ImageAspectRatio.HORIZONTAL,
    var realUuid: String = uuid,
    var displayName: Boolean = true,
    var onboarding: Boolean = false,
    var posterTitle: String = "",
    var posterDescription: String = "",
    var groupDescription: String? = null,
    var linkBackgroundPage: String? = null,
    var redirectItem: RedirectContentItem? = null,
    var filters: MutableList<FilterContentGroup>? = null,
    var isTableView: Boolean = false
) : AreaElement {

    enum class Type {
        REGULAR,
        RECOMMENDATIONS,
        COMPILATIONS,
        EVENT,
        MATCH_CENTER,
        EXTRA,
        FAVORITES,
        WATCH_LIST,
        PURCHASED,
        RECENTLY_WATCHED,
        CONTINUE_WATCHING,
        ALL_WATCHING,
        MyVideo,
        OTHER
    }

    enum class AppearanceType {
        SIMPLE,
        WITH_TRAILERS,
        BANNER,
        IMAGE_CARD,
        IMAGE
    }

    enum class ImageAspectRatio {
        HORIZONTAL,
        VERTICAL,
        SQUARE
    }

    enum class PosterType {
        HORIZONTAL,
        HORIZONTAL_SMALL,
        VERTICAL,
        VERTICAL_LARGE,
        SQUARE,
        CIRCLE,
        PLAYLIST_ITEM
    }

    /**
     * Stores the type by name; a NULL or unknown name reads back as OTHER.
     */
    class NameTypeConverter {
        @TypeConverter
        fun fromType(type: Type): String = type.name

        @TypeConverter
        fun toType(name: String?): Type = Type.values().firstOrNull { it.name == name } ?: Type.OTHER
    }

    /**
     * Stores the aspect ratio by name; a NULL or unknown name reads back as HORIZONTAL.
     */
    class ImageAspectRatioTypeConverter {
        @TypeConverter
        fun fromType(ratio: ImageAspectRatio): String = ratio.name

        @TypeConverter
        fun toType(name: String?): ImageAspectRatio =
            ImageAspectRatio.values().firstOrNull { it.name == name } ?: ImageAspectRatio.HORIZONTAL
    }

    companion object {
        private val USER_SPECIFIC = setOf(
            Type.FAVORITES,
            Type.WATCH_LIST,
            Type.PURCHASED,
            Type.RECENTLY_WATCHED,
            Type.CONTINUE_WATCHING,
            Type.ALL_WATCHING
        )

        // Groups of live channels: the favorite channels and the channel list itself.
        private val LIVE_SPECIFIC = setOf(Type.FAVORITES.name, Asset.AssetType.LIVE_CHANNEL.name)

        /**
         * The user's own groups, filled locally rather than by the content area response.
         */
        @JvmStatic
        fun isUserSpecific(type: Type): Boolean = type in USER_SPECIFIC

        /**
         * True for the uuid a user-specific group is stored under (its type name).
         */
        @JvmStatic
        fun isUserSpecific(contentGroupId: String): Boolean = USER_SPECIFIC.any { it.name == contentGroupId }

        /**
         * True for the groups whose assets are live channels, read through the live queries.
         */
        @JvmStatic
        fun isLiveSpecific(contentGroupId: String): Boolean = contentGroupId in LIVE_SPECIFIC

        /**
         * Filters and sorting query the server's groups; the user's own groups, filled locally, have none.
         */
        @JvmStatic
        fun isFilterEnabled(type: Type): Boolean = !isUserSpecific(type)
    }
}
