/*
 * Describes the content an analytics event refers to and flattens it into id, name and type pairs.
 */
package com.ixdezo.android_avocado.analytics.model

import com.ixdezo.android.domain.model.asset.Asset

data class Content(
    val id: String,
    val name: String,
    val type: Type,
    val position: Int = -1,
) {
    enum class Type {
        Movie,
        Episode,
        Trailer,
        Live,
        Series,
        Catchup,
        StartOver,
        BackToLive,
        SportEvent,
        PopularOnTv,
        Null,
        ;

        companion object {
            /**
             * Only six asset types map to their own constant; any other asset type falls back to
             * Movie, so Catchup, StartOver, BackToLive, PopularOnTv and Null are never produced
             * here.
             */
            fun fromAssetType(assetType: Asset.AssetType) = when (assetType) {
                Asset.AssetType.MOVIE -> Movie
                Asset.AssetType.EPISODE -> Episode
                Asset.AssetType.LIVE_CHANNEL -> Live
                Asset.AssetType.TRAILER -> Trailer
                Asset.AssetType.SERIES -> Series
                Asset.AssetType.SPORT_EVENT -> SportEvent
                else -> Movie
            }
        }
    }

    companion object {
        val empty: Content = Content("null", "null", Type.Null)

        /**
         * The Null type becomes lowercase null and the others their enum name, such as Movie;
         * position is not included.
         */
        fun Content.toParams(): List<Pair<String, String>> =
            listOf(
                "content_id" to id,
                "content_name" to name,
                "content_type" to if (type == Type.Null) "null" else type.name,
            )
    }
}
