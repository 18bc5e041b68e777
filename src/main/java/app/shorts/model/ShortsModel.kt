/*
 * Holds one short for the shorts screens: its ids, title, age/rating and genre/year labels, an
 * optional image and its videos, which default to an empty list. The like, dislike, watch-list and
 * not-recommended fields override AssetActionModel as mutable vars, so they can change in place
 * instead of through copy. They also count in data class equality.
 */
package app.shorts.model

import com.ixdezo.android.domain.model.asset.asset_mutation.AssetActionModel

public data class ShortsModel(
    val shortId: String,
    val assetId: String,
    val title: String,
    val ageAndRating: AgeAndRating,
    val genresAndYear: GenresAndYear,
    val imageUrl: String?,
    val videos: List<ShortVideo> = emptyList(),
    val slug: String,
    override var isLiked: Boolean,
    override var isDisliked: Boolean,
    override var likeCount: Int,
    override var dislikeCount: Int,
    override var isInWatchList: Boolean,
    override var isNotRecommended: Boolean
) : AssetActionModel {

    public companion object {
        /**
         * Fixed instance with a null image and the default empty video list.
         */
        public val SAMPLE: ShortsModel = ShortsModel(
            shortId = "653651e4e4b096bc2c7c5485",
            assetId = "653651e4e4b096bc2c7c5485",
            title = "TestTitle",
            ageAndRating = AgeAndRating(age = "16+", rating = "2/5"),
            genresAndYear = GenresAndYear(genres = "Детектив, Жахи", year = "2001"),
            imageUrl = null,
            slug = "653651e4e4b096bc2c7c5485",
            isLiked = false,
            isDisliked = false,
            likeCount = 123,
            dislikeCount = 1,
            isInWatchList = false,
            isNotRecommended = false
        )
    }
}
