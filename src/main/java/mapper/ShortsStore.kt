/*
 * Maps each short to one feed page model, field by field, keeping the input order.
 */
package mapper

import app.asset3.ShortAssetUIModel
import app.shorts.model.ShortVideo
import app.shorts.model.ShortsModel

/**
 * Turns the session's shorts into the feed's page models; each short plays its first video.
 */
class ShortsStore {

    /**
     * A short with no videos gets ShortVideo.EMPTY instead of failing, so the output always has as
     * many entries as the input.
     */
    fun mapList(shorts: List<ShortsModel>): List<ShortAssetUIModel> = shorts.map { short ->
        ShortAssetUIModel(
            shortId = short.shortId,
            assetId = short.assetId,
            title = short.title,
            ageAndRating = short.ageAndRating,
            genresAndYear = short.genresAndYear,
            isLiked = short.isLiked,
            likeAmount = short.likeCount,
            isAddedToFavorite = short.isInWatchList,
            slug = short.slug,
            imageUrl = short.imageUrl,
            video = short.videos.firstOrNull() ?: ShortVideo.EMPTY,
        )
    }
}
