/*
 * Mutable Jackson target for one short, filled from the JSON key given on each field. Unset fields
 * keep their defaults, such as an empty name and an empty image list.
 */
package com.lordeLio.dto.shorts

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.wildfire.network.model.assets.ParentalRating
import com.ixdezo.android.wildfire.network.model.assets.Rating
import com.ixdezo.android.wildfire.network.model.play.Stream
import com.fasterxml.jackson.annotation.JsonProperty

class ShortsDTO {

    @JsonProperty("assetId")
    var assetId: String? = null

    @JsonProperty("name")
    var mName = ""

    @JsonProperty("parentalRating")
    var mParentalRating: ParentalRating? = null

    @JsonProperty("ratings")
    var mRatings: List<Rating>? = null

    @JsonProperty("genresList")
    var mGenres: List<String>? = null

    /**
     * Read as a plain year. ShortsDtoMapper treats 0 or less as no year.
     */
    @JsonProperty("releaseDate")
    var mReleaseYear: Int = 0

    @JsonProperty("like")
    var mIsLiked: Boolean = false

    @JsonProperty("likeCount")
    var mLikesCount: Int = 0

    @JsonProperty("onWatchList")
    var mIsInWatchlist: Boolean = false

    @JsonProperty("media")
    var streams: Set<Stream>? = null

    @JsonProperty("slug")
    var slug: String? = null

    /**
     * Nullable, unlike the like and watchlist flags, and the mapper reads null as false.
     */
    @JsonProperty("notRecommended")
    var notRecommended: Boolean? = null

    @JsonProperty("images")
    var images: List<ImageEntity> = ArrayList()
}
