/*
 * Turns a domain movie or series into the AssetModel used by the asset detail screen, and turns
 * related assets into preview items. mapAsset picks a builder by the asset's concrete type. Both
 * builders share createBaseAssetInfo for the common Vod fields. Each builder then creates the
 * AssetModel with an empty mutable related list and sets lastViewed, the playable item dictionary
 * and the active playable type inside apply. mapAsset appends the related previews last, so each
 * builder has to leave that list mutable.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.info.AssetAdditionalInfo
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetInfoModel
import com.ixdezo.android_avocado.feature.assetdetail.model.LocalizedSubtitlesModel
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper

/**
 * Holds only the injected mappers and keeps no mutable state of its own.
 */
class AssetUiModelMapper(
    private val seasonModelMapper: AssetModelSeasonModelMapper,
    private val contentItemMapper: AssetModelContentItemMapper,
    private val playableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper,
    private val availabilityMapper: AssetAvailabilityMapper,
    private val availabilityTimeLeftMapper: AssetAvailabilityTimeLeftMapper,
    private val vodPreviewMapper: VodPreviewMapper,
) {

    /**
     * Any asset that is neither a Movie nor a Series throws IllegalArgumentException, with the
     * asset type's name in the message. Related assets are mapped with the same isAuth flag as the
     * main asset.
     */
    fun mapAsset(asset: Asset, related: List<Asset>, isAuth: Boolean, assetInfo: AssetAdditionalInfo): AssetModel {
        val model = when (asset) {
            is Movie -> createMovieModel(asset, isAuth, assetInfo)
            is Series -> createSeriesModel(asset, isAuth, assetInfo)
            else -> throw IllegalArgumentException("No AssetModel found for ${asset.type.name}")
        }

        // Both builders start related as an empty mutableListOf, so after this step it holds only
        // the related previews, in input order.
        model.related.addAll(mapRelatedAssets(related, isAuth))

        return model
    }

    /**
     * Maps each asset to a preview with SIMPLE appearance. An empty input gives an empty list.
     */
    fun mapRelatedAssets(assets: List<Asset>, isAuth: Boolean) =
        assets.map { vodPreviewMapper.mapVod(it, ContentGroup.AppearanceType.SIMPLE, "", isAuth) }

    /**
     * Fills in defaults for nullable domain fields. Flags become false, like and dislike counts
     * become 0, and plot and age rating become empty strings. The device pool is empty when
     * deviceTypePool is null.
     */
    private fun createBaseAssetInfo(asset: Vod, assetInfo: AssetAdditionalInfo): BaseAssetInfoModel {
        // Subtitles use the asset's own language list unless it is null or empty, then fall back
        // to the language titles from assetInfo. For example, an empty asset list and one info
        // subtitle titled "English" give ["English"]. If both are null, the result is null.
        return BaseAssetInfoModel(
            assetId = asset.uuid,
            assetType = asset.type,
            title = vodPreviewMapper.appendProviderSuffix(asset.name, asset.providerName),
            description = asset.plot.orEmpty(),
            ageRating = asset.ageRating.orEmpty(),
            devicePool = asset.deviceTypePool?.let { availabilityMapper.mapSingle(it) }.orEmpty(),
            isInWatchList = asset.isFavorite ?: false,
            isLiked = asset.isLiked ?: false,
            isDisliked = asset.isDisliked ?: false,
            isNotRecommended = asset.notRecommended ?: false,
            likeCount = asset.likeCount ?: 0,
            dislikeCount = asset.dislikeCount ?: 0,
            isPurchased = asset.isPurchased ?: false,
            minimalPriceProduct = asset.minimalPriceProduct,
            paymentLabel = asset.paymentLabel,
            purchasedTimeLeft = availabilityTimeLeftMapper.mapSingle(asset.paymentLabel),
            durationSec = asset.durationSec,
            subtitles = asset.localizedSubtitlesLanguages pickNonEmptyOr assetInfo.subtitles?.map { it.language.title },
            audioTracks = asset.audioLocalizations,
            lastAudioTrackId = asset.lastAudioTrackId,
            localizedSubtitles = asset.localizedSubtitles.map {
                // Copies each localized subtitle field by field, keeping the order.
                LocalizedSubtitlesModel(languageCode = it.languageCode, localizedLanguage = it.localizedLanguage)
            },
            providerName = asset.providerName,
            providerExternalId = asset.providerExternalId,
            providerLogo = asset.providerLogo,
            pinProtected = asset.isProtected,
            shareLink = asset.slug,
        )
    }

    /**
     * A missing release year becomes -1. Seasons, trailers and cast are mapped by the injected
     * mappers. Purchase state depends on both the purchase flag and isAuth.
     */
    private fun createSeriesModel(asset: Series, isAuth: Boolean, assetInfo: AssetAdditionalInfo): AssetModel {
        val baseAssetInfoModel = createBaseAssetInfo(asset, assetInfo)

        return AssetModel(
            isAuth = isAuth,
            imagePool = asset.imagePool,
            year = asset.releaseYear ?: -1,
            ratings = asset.ratings,
            purchaseState = vodPreviewMapper.mapState(asset.isPurchased, isAuth),
            genres = asset.genres,
            countryOrigin = asset.countryOriginFilteredNulls,
            seasons = seasonModelMapper.mapList(asset.seasons),
            related = mutableListOf(),
            assetInfoModel = baseAssetInfoModel,
            trailers = contentItemMapper.trailersToContentItems(asset.trailers),
            castAndCrew = contentItemMapper.mapList(asset.castAndCrew),
            isFastForwardEnabled = asset.isFastForwardEnabled,
            isDownloadable = asset.isDownloadable,
        ).apply {
            // These properties are not constructor arguments, so they are set after construction.
            // lastViewed passes through validLastViewed and is not copied as is.
            lastViewed = contentItemMapper.validLastViewed(asset.lastViewed)
            playableItemsDictionary.putAll(playableItemsDictionaryMapper.mapSingle(asset))
            // Marks episodes as the active playable type. The movie builder sets MOVIE instead.
            activePlayableContentType = Asset.AssetType.EPISODE
        }
    }

    /**
     * Same as the series builder, except that no seasons are passed and lastViewed is built from
     * the movie itself.
     */
    private fun createMovieModel(asset: Movie, isAuth: Boolean, assetInfo: AssetAdditionalInfo): AssetModel {
        val state = vodPreviewMapper.mapState(asset.isPurchased, isAuth)
        val baseAssetInfoModel = createBaseAssetInfo(asset, assetInfo)

        val movieModel = AssetModel(
            isAuth = isAuth,
            imagePool = asset.imagePool,
            year = asset.releaseYear ?: -1,
            ratings = asset.ratings,
            purchaseState = state,
            genres = asset.genres,
            countryOrigin = asset.countryOriginFilteredNulls,
            trailers = contentItemMapper.trailersToContentItems(asset.trailers),
            castAndCrew = contentItemMapper.mapList(asset.castAndCrew),
            related = mutableListOf(),
            assetInfoModel = baseAssetInfoModel,
            isFastForwardEnabled = asset.isFastForwardEnabled,
            isDownloadable = asset.isDownloadable,
        )

        return movieModel.apply {
            // A movie has no season or episode, so both are set to -1. The movie's own uuid and
            // last location are kept, so a positive lastLocation still records playback progress.
            lastViewed = LastViewed(
                assetId = asset.uuid,
                seasonNumber = -1,
                lastLocation = asset.lastLocationSec,
                episodeNumber = -1,
            )
            activePlayableContentType = Asset.AssetType.MOVIE
            // Puts in the same mapper output as the series builder, for the movie asset.
            playableItemsDictionary.putAll(playableItemsDictionaryMapper.mapSingle(asset))
        }
    }
}

// Falls back to the given list when this one is null or empty.
private infix fun List<String>?.pickNonEmptyOr(list: List<String>?): List<String>? = if (isNullOrEmpty()) list else this

// Drops countries whose text is "null" in any case, including null entries.
private val Vod.countryOriginFilteredNulls
    get() = countryOrigin.filter { it.toString().lowercase() != "null" }
