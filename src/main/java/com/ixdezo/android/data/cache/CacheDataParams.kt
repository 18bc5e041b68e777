/*
 * Models the parameters for each kind of cached request as nested subclasses of one abstract base.
 * Its constructor is private, so only the nested types can extend it. Data classes compare by
 * their fields.
 */
package com.ixdezo.android.data.cache

import com.ixdezo.android.domain.model.content.ContentGroup

abstract class CacheDataParams private constructor(open val cacheEntryKey: String = "") {

    /**
     * Single shared instance for requests that carry no parameters.
     */
    object EmptyCacheDataParams : CacheDataParams()

    @Suppress("VarCouldBeVal")
    data class ContentAreas(var includeLanding: Boolean = false) : CacheDataParams()

    /**
     * Only this subtype supplies its own cacheEntryKey; the others keep the base default.
     */
    @Suppress("VarCouldBeVal")
    data class AssetTrailer(
        override var cacheEntryKey: String,
        var assetId: String
    ) : CacheDataParams()

    @Suppress("VarCouldBeVal")
    data class ContentGroupVodList(
        var groupId: String,
        var offset: Int,
        var limit: Int
    ) : CacheDataParams()

    @Suppress("VarCouldBeVal")
    data class ContentGroupChannelList(
        var groupId: String,
        var offset: Int,
        var limit: Int,
        var needUpdatePrograms: Boolean
    ) : CacheDataParams()

    @Suppress("VarCouldBeVal")
    data class ContentGroupIxveTixList(
        var groupId: String,
        var provider: String?,
        var offset: Int,
        var limit: Int,
        var contentGroupType: ContentGroup.Type,
        var filters: String?
    ) : CacheDataParams()
}
