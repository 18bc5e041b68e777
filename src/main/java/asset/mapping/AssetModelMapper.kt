/*
 * Builds the asset-detail AssetModel from a domain Asset, its related assets and extra asset info.
 * toModel sends a Movie or a Series to its own builder. Each builder fills the shared header
 * through vodModel, adds its type-specific parts, then sets lastViewed, type and metadata after
 * construction. Related assets are then appended as previews. The injected mappers do the
 * sub-conversions, and the class keeps no state beyond them.
 */
package asset.mapping

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetInfoModel
import com.ixdezo.android_avocado.feature.assetdetail.model.LocalizedSubtitlesModel
import app.ixvetix.IxveTixMapper
import asset.mapping.AssetHelper.orDefault
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.info.AssetAdditionalInfo
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix

class AssetModelMapper(
    private val assetModelSeasonModelMapper: AssetModelSeasonModelMapper,
    private val assetModelContentItemMapper: ContentItemMapper,
    private val assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper,
    private val assetAvailabilityMapper: DevicePoolLabelMapper,
    private val assetAvailabilityTimeLeftMapper: AssetAvailabilityTimeLeftMapper,
    private val vodPreviewMapper: IxveTixMapper
) {
    /**
     * Any Asset that is neither a Movie nor a Series fails with IllegalArgumentException naming
     * its type, before related is looked at.
     */
    fun toModel(asset: Asset, related: List<Asset>, assetInfo: AssetAdditionalInfo): AssetModel {
        val model = when (asset) {
            is Movie -> movieModel(asset, assetInfo)
            is Series -> seriesModel(asset, assetInfo)
            else -> throw IllegalArgumentException("No AssetModel found for ${asset.type.name}")
        }

        // Both builders start related as an empty mutable list, so after this it holds exactly one
        // preview per related asset, in input order.
        model.related.addAll(toPreviews(related))
        return model
    }

    /**
     * Builds the header shared by movies and series. Missing flags become false, missing counts
     * become 0, and missing plot and age rating become empty strings. availabilityDetails is empty
     * when deviceTypePool is null. isAvailable is always true here. For subtitle languages, the
     * asset's own list wins unless it is null or empty. In that case the titles from
     * assetInfo.subtitles are used: an empty own list and two info subtitles give two titles, and
     * if both are missing the result is null.
     */
    fun vodModel(asset: Vod, assetInfo: AssetAdditionalInfo): BaseAssetInfoModel {
        return with(asset) {
            val isLiked = asset.isLiked ?: false
            val isDisliked = asset.isDisliked ?: false
            val notRecommended = asset.notRecommended ?: false
            val likesCount = asset.likeCount ?: 0
            val dislikesCount = asset.dislikeCount ?: 0
            BaseAssetInfoModel(
                uuid = uuid,
                assetType = type,
                name = vodPreviewMapper.withProviderSuffix(name, providerName),
                providerName = providerName,
                providerId = providerExternalId,
                providerLogo = providerLogo,
                plot = plot ?: "",
                ageRating = ageRating ?: "",
                availabilityDetails = deviceTypePool?.let(assetAvailabilityMapper::toLabel).orEmpty(),
                isFavorite = isFavorite ?: false,
                notRecommended = notRecommended,
                isLiked = isLiked,
                isDisliked = isDisliked,
                likesCount = likesCount,
                dislikesCount = dislikesCount,
                lastAudioTrackId = lastAudioTrackId,
                audioLocalizations = audioLocalizations,
                localizedSubtitlesLanguages = localizedSubtitlesLanguages.orDefault(assetInfo.subtitles?.map { it.language.title }),
                localizedSubtitles = localizedSubtitles.map {
                    // Only languageCode and localizedLanguage are carried over for each subtitle.
                    LocalizedSubtitlesModel(
                        languageCode = it.languageCode,
                        localizedLanguage = it.localizedLanguage
                    )
                },
                durationSec = durationSec,
                isProtected = isProtected,
                isAvailable = true,
                isPurchased = isPurchased ?: false,
                minimalPriceProduct = minimalPriceProduct,
                paymentLabel = paymentLabel,
                availabilityTimeLeft = assetAvailabilityTimeLeftMapper.mapTimeLeft(paymentLabel),
                slug = slug,
                paymentPackageDtos = paymentPackageDtos
            )
        }
    }

    /**
     * Movie variant: purchase state comes from isPurchased through the preview mapper, and a
     * missing release year becomes -1.
     */
    private fun movieModel(movie: Movie, assetInfo: AssetAdditionalInfo): AssetModel {
        val purchaseState = vodPreviewMapper.purchaseStateOf(movie.isPurchased)
        return AssetModel(
            imagePool = movie.imagePool,
            releaseYear = movie.releaseYear ?: -1,
            ratings = movie.ratings,
            genre = movie.genres,
            purchaseState = purchaseState,
            countries = AssetHelper.getCountries(movie),
            trailers = assetModelContentItemMapper.mapTrailers(movie.trailers),
            crew = assetModelContentItemMapper.mapList(movie.castAndCrew),
            related = mutableListOf(),
            isFastForwardEnabled = movie.isFastForwardEnabled,
            isDownloadable = movie.isDownloadable,
            baseInfo = vodModel(movie, assetInfo)
        ).apply {
            // Last-viewed data uses the movie's own uuid and lastLocationSec, and the other two
            // arguments are fixed at -1.
            lastViewed = LastViewed(movie.uuid, -1, movie.lastLocationSec, -1)
            // type is assigned after construction, to MOVIE for this builder.
            type = Asset.AssetType.MOVIE
            metadata.putAll(assetModelPlayableItemsDictionaryMapper.mapPlayableItems(movie))
        }
    }

    /**
     * Differs from the movie builder in three ways: it maps seasons, it takes lastViewed from
     * series.lastViewed through the content mapper, and it tags the model EPISODE.
     */
    private fun seriesModel(series: Series, assetInfo: AssetAdditionalInfo): AssetModel {
        return AssetModel(
            imagePool = series.imagePool,
            releaseYear = series.releaseYear ?: -1,
            ratings = series.ratings,
            genre = series.genres,
            purchaseState = vodPreviewMapper.purchaseStateOf(series.isPurchased),
            countries = AssetHelper.getCountries(series),
            seasons = assetModelSeasonModelMapper.mapList(series.seasons),
            trailers = assetModelContentItemMapper.mapTrailers(series.trailers),
            crew = assetModelContentItemMapper.mapList(series.castAndCrew),
            related = mutableListOf(),
            isFastForwardEnabled = series.isFastForwardEnabled,
            isDownloadable = series.isDownloadable,
            baseInfo = vodModel(series, assetInfo)
        ).apply {
            lastViewed = assetModelContentItemMapper.mapLastViewed(series.lastViewed)
            metadata.putAll(assetModelPlayableItemsDictionaryMapper.mapPlayableItems(series))
            type = Asset.AssetType.EPISODE
        }
    }

    /**
     * Each asset becomes a SIMPLE-appearance preview with an empty string as the third argument.
     * Order is kept, and an empty input gives an empty list.
     */
    fun toPreviews(assets: List<Asset>): List<IxveTix> = assets.map {
        vodPreviewMapper.toVodPreview(it, ContentGroup.AppearanceType.SIMPLE, "")
    }
}
