/*
 * Converts shorts DTOs into ShortsModel objects. mapList maps each DTO through mapSingle and then
 * drops models with an empty id. mapSingle spreads the asset id across the model's ids, the slug
 * fallback and the video ids, and calls private helpers for ratings, genres, the image and the
 * videos. The isTablet flag, fixed at construction, decides which image size is preferred.
 */
package com.lordeLio.dto.shorts.mapper

import app.mapping2.Mapper2
import app.shorts.model.AgeAndRating
import app.shorts.model.GenresAndYear
import app.shorts.model.ShortVideo
import app.shorts.model.ShortsModel
import com.lordeLio.dto.assets.mapper.ImagePoolMapper
import com.ixdezo.android.wildfire.network.model.play.Stream
import com.lordeLio.dto.shorts.ShortsDTO
import com.ixdezo.android.core.objects.SpannableBuilder

class ShortsDtoMapper(
    private val isTablet: Boolean
) : Mapper2<ShortsDTO, ShortsModel> {

    private val imagePoolMapper = ImagePoolMapper()

    override fun mapList(list: List<ShortsDTO>?): List<ShortsModel> {
        val models: List<ShortsModel> = list.orEmpty().map { dto -> mapSingle(dto) }
        // A DTO with a null or empty asset id maps to an empty shortId and is removed here.
        return models.filter { model -> model.shortId.isNotEmpty() }
    }

    override fun mapSingle(source: ShortsDTO): ShortsModel {
        // The same id serves as shortId, assetId and the slug fallback.
        val id = source.assetId.orEmpty()
        return ShortsModel(
            shortId = id,
            assetId = id,
            title = source.mName,
            ageAndRating = mapAgeAndRating(source),
            genresAndYear = mapGenresAndYear(source),
            imageUrl = retrieveImageUrl(source),
            videos = mapVideos(source.streams, id),
            slug = source.slug ?: id,
            isLiked = source.mIsLiked,
            false,
            likeCount = source.mLikesCount,
            0,
            isInWatchList = source.mIsInWatchlist,
            isNotRecommended = source.notRecommended ?: false
        )
    }

    private fun mapVideos(streams: Set<Stream>?, shortId: String): List<ShortVideo> =
        streams.orEmpty().filterNotNull().mapIndexed { i, stream ->

            ShortVideo(
                id = "${shortId}_${i}",
                videoUrl = stream.url,
                imageUrl = null,
            )
        }

    private fun retrieveImageUrl(shortsDTO: ShortsDTO): String {
        val imagePool = imagePoolMapper.mapSingle(shortsDTO.images)
        // Tablets prefer the large 2:3 image and phones the medium one. Each falls back to the
        // other size and then to an empty string.
        return if (isTablet) {
            imagePool.large2To3 ?: imagePool.medium2To3.orEmpty()
        } else {
            imagePool.medium2To3 ?: imagePool.large2To3.orEmpty()
        }
    }

    private fun mapGenresAndYear(dto: ShortsDTO): GenresAndYear {
        // Keeps at most two genres, joined with the default comma separator, so Drama, Comedy,
        // Horror becomes "Drama, Comedy".
        val genres = dto.mGenres?.take(2)?.joinToString().orEmpty()

        return GenresAndYear(
            genres = genres,
            year = if (dto.mReleaseYear > 0) dto.mReleaseYear.toString() else ""
        )
    }

    private fun mapAgeAndRating(dto: ShortsDTO): AgeAndRating {
        // Only the first rating is shown, and with no ratings the text is empty.
        val imdbRating = dto.mRatings?.firstOrNull()?.let { getSpannableRating(it.value).toString() }.orEmpty()
        val parentalRating = formatAgeRating(dto.mParentalRating?.value)
        return AgeAndRating(parentalRating, imdbRating)
    }

    private fun getSpannableRating(value: Double): SpannableBuilder {
        return SpannableBuilder().apply {
            append(" ")
            append(value.toString())
            append("/10")
            append(" ")
        }
    }

    /**
     * Unrated and all-ages codes collapse to "0+", and other codes get a plus appended, so "12"
     * becomes "12+".
     */
    private fun formatAgeRating(ageRating: String?): String = when (ageRating) {
        "", null -> ""
        "0", "0+", "ALL", "NR", "NR+" -> "0+"
        else -> "$ageRating+"
    }
}
