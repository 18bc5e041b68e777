/*
 * Holds the data one short-video card needs and converts it into a ShortsModel. The conversion
 * copies the identity, title, rating, genre, image, like and favorite fields. It fills the fields
 * this model does not track with fixed values.
 */
package app.asset3

import app.shorts.model.AgeAndRating
import app.shorts.model.GenresAndYear
import app.shorts.model.ShortVideo
import app.shorts.model.ShortsModel

data class ShortAssetUIModel(
    val shortId: String,
    val assetId: String,
    val title: String,
    val ageAndRating: AgeAndRating,
    val genresAndYear: GenresAndYear,
    val isLiked: Boolean,
    val likeAmount: Int,
    val isAddedToFavorite: Boolean,
    val slug: String,
    val imageUrl: String?,
    val video: ShortVideo,
) {

    /**
     * favorite state becomes isInWatchList and likeAmount becomes likeCount. The dislike flag,
     * dislike count and not-recommended flag are always false or zero. slug is always passed as an
     * empty string, and video is not carried into the result.
     */
    fun toAssetUiModel(): ShortsModel {
        return ShortsModel(
            shortId = shortId,
            assetId = assetId,
            title = title,
            ageAndRating = ageAndRating,
            genresAndYear = genresAndYear,
            imageUrl = imageUrl,
            slug = "",
            isLiked = isLiked,
            isDisliked = false,
            likeCount = likeAmount,
            dislikeCount = 0,
            isInWatchList = isAddedToFavorite,
            isNotRecommended = false,
        )
    }

    companion object {

        /**
         * A fixed instance with a sample title, rating and genres, no image and ShortVideo.EMPTY
         * as its video.
         */
        private val SAMPLE = ShortAssetUIModel(
            shortId = "653651e4e4b096bc2c7c5485",
            assetId = "653651e4e4b096bc2c7c5485",
            title = "Джей і Мовчазний Боб завдають удар у відповідь",
            ageAndRating = AgeAndRating(
                age = "16+",
                rating = "2/5"
            ),
            genresAndYear = GenresAndYear(
                year = "2001",
                genres = "Детектив, Жахи"
            ),
            isLiked = false,
            likeAmount = 123,
            isAddedToFavorite = false,
            slug = "653651e4e4b096bc2c7c5485",
            imageUrl = null,
            video = ShortVideo.EMPTY
        )
    }
}
