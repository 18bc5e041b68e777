/*
 * Builds the asset-detail model and the playback info for assets kept in local storage, reading
 * the stored Vod and the Download record rather than fetching anything remotely. For details, the
 * Vod becomes a Series or a Movie wrapped in AssetDetails, which is mapped to an AssetModel.
 * Series then get their stored episodes and seasons, while other types get their movie items
 * flagged as downloaded. Both steps change the model's playableItemsDictionary in place. For
 * playback, the Download and the Vod are combined into a PlayableInfo that points at the local uri
 * and storage.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.info.AssetAdditionalInfo
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.DownloadInfo
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItemsList
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import io.reactivex.Single
import timber.log.Timber

class OfflineAssetDetailsUseCase(
    private val downloadRepository: DownloadRepository,
    private val authProvider: AuthProvider,
    private val offlineAssetRepository: OfflineAssetRepository,
    private val resourceProvider: ResourcesProvider,
    private val assetUiModelMapper: AssetUiModelMapper,
    private val contentItemMapper: AssetModelContentItemMapper,
    private val playableItemMapper: AssetModelPlayableItemMapper
) {

    /**
     * The order matters: resolveEpisodeSource reads the AssetModel type and rewrites its item
     * dictionary, so it must run after toAssetUiModel. An error from getVod fails the whole
     * Single.
     */
    fun getAssetDetail(assetId: String): Single<AssetModel> =
        offlineAssetRepository.getVod(assetId)
            .map { vod -> vod.toAssetDetailModel() }
            .map { model -> model.toAssetUiModel() }
            .flatMap { model -> model.resolveEpisodeSource() }

    /**
     * zipWith waits for both the download and the Vod, and fails if either one fails.
     */
    fun getPlayableInfo(assetId: String, assetType: AssetType): Single<PlayableInfo> {
        val download = downloadRepository.getDownload(assetId)
        val vod = offlineAssetRepository.getVod(assetId)
        return when (assetType) {
            // The stored Vod is cast to Episode; if that cast fails inside the zip function, the
            // resulting Single emits the error. Every other type, including SERIES, takes the
            // movie path with the Vod as it is.
            AssetType.EPISODE -> download.zipWith(vod) { info, episode -> EpisodeDownloadItem(episode as Episode, info) }.map { it.toEpisodePlayableInfo() }
            else -> download.zipWith(vod) { info, movie -> MovieDownloadItem(movie, info) }.map { it.toDownloadPlayableInfo() }
        }
    }

    fun getAssetDownloadInfo(assetId: String): Single<DownloadTrack> =
        downloadRepository.getDownload(assetId).map { it.toDownloadInfo() }

    private fun Download.toDownloadInfo(): DownloadTrack = downloadTrack

    /**
     * Passing the episode as a Vod lets episodes and movies share createOfflinePlayableInfo.
     */
    private fun EpisodeDownloadItem.toEpisodePlayableInfo(): PlayableInfo = createOfflinePlayableInfo(download, episode as Vod)

    private fun MovieDownloadItem.toDownloadPlayableInfo(): PlayableInfo = createOfflinePlayableInfo(download, movie)

    /**
     * Nullable flags and counters fall back to false or 0, so Movie always gets concrete values;
     * for example, a null likeCount becomes 0. durationSec and lastLocationSec are passed through
     * unchanged.
     */
    private fun Vod.toMovie(): Movie = Movie(
        uuid = this.uuid,
        name = this.name,
        providerName = this.providerName,
        providerExternalId = this.providerExternalId,
        providerLogo = this.providerLogo,
        deviceTypePool = this.deviceTypePool,
        imagePool = this.imagePool,
        isLiked = this.isLiked ?: false,
        likeCount = this.likeCount ?: 0,
        isDisliked = this.isDisliked ?: false,
        dislikeCount = this.dislikeCount ?: 0,
        isFavorite = this.isFavorite ?: false,
        isFastForwardEnabled = this.isFastForwardEnabled,
        isPurchased = this.isPurchased,
        paymentLabel = this.paymentLabel,
        minimalPriceProduct = this.minimalPriceProduct,
        plot = this.plot,
        ratings = this.ratings,
        ageRating = this.ageRating,
        releaseYear = this.releaseYear ?: 0,
        durationSec = this.durationSec,
        lastLocationSec = this.lastLocationSec,
        progress = this.progress ?: 0,
        genres = this.genres,
        trailers = this.trailers,
        vodMetaData = vodMetaData,
        castAndCrew = castAndCrew,
        lastAudioTrackId = lastAudioTrackId,
        audioLocalizations = audioLocalizations,
        localizedSubtitles = localizedSubtitles,
        paymentPackageDtos = paymentPackageDtos,
        introEnd = introEnd
    )

    /**
     * Like toMovie, lastLocationSec and durationSec are taken as they are.
     */
    private fun Vod.toSeries(): Series = Series(
        uuid = this.uuid,
        name = this.name,
        providerName = this.providerName,
        providerExternalId = this.providerExternalId,
        providerLogo = this.providerLogo,
        deviceTypePool = this.deviceTypePool,
        isFastForwardEnabled = this.isFastForwardEnabled,
        imagePool = this.imagePool,
        isLiked = this.isLiked ?: false,
        likeCount = this.likeCount ?: 0,
        isDisliked = this.isDisliked ?: false,
        dislikeCount = this.dislikeCount ?: 0,
        isFavorite = this.isFavorite ?: false,
        isPurchased = this.isPurchased,
        paymentLabel = this.paymentLabel,
        minimalPriceProduct = this.minimalPriceProduct,
        plot = this.plot,
        ratings = this.ratings,
        ageRating = this.ageRating,
        releaseYear = this.releaseYear ?: 0,
        genres = this.genres,
        trailers = this.trailers,
        castAndCrew = this.castAndCrew,
        lastAudioTrackId = this.lastAudioTrackId,
        audioLocalizations = this.audioLocalizations,
        lastLocationSec = this.lastLocationSec,
        durationSec = this.durationSec,
        vodMetaData = this.vodMetaData,
        localizedSubtitles = this.localizedSubtitles,
        paymentPackageDtos = this.paymentPackageDtos,
        introEnd = this.introEnd
    )

    // Marks every movie item as downloaded and replaces the movie queue with them.
    private fun AssetModel.replaceMovieItems(): AssetModel {
        // A model with no MOVIE entry is returned untouched.
        val movieQueue = this.playableItemsDictionary[AssetType.MOVIE] ?: return this
        val downloadedItems = movieQueue.getPlayableItems().map { item -> item.copy(isDownloaded = true) }
        // The dictionary is changed in place, so the caller gets back the same instance. Any other
        // queues, such as EPISODE, are removed. downloadedItems is built before clear(), so
        // clearing does not lose it.
        this.playableItemsDictionary.apply {
            clear()
            this.putAll(mapOf(AssetType.MOVIE to PlayableItemsList(downloadedItems)))
        }

        return this
    }

    /**
     * Only SERIES produces a Series; every other type, EPISODE included, becomes a Movie. The
     * additional info is empty and the related list is empty.
     */
    private fun Vod.toAssetDetailModel() = if (type == AssetType.SERIES) {
        AssetDetailsUseCase.AssetDetails(
            asset = toSeries(),
            assetInfo = AssetAdditionalInfo(),
            relatedAssets = emptyList()
        )
    } else {
        AssetDetailsUseCase.AssetDetails(
            asset = toMovie(),
            assetInfo = AssetAdditionalInfo(),
            relatedAssets = emptyList()
        )
    }

    /**
     * The authentication state is read at the moment of mapping, not when the Single is created.
     */
    private fun AssetDetailsUseCase.AssetDetails.toAssetUiModel() =
        assetUiModelMapper.mapAsset(asset, relatedAssets, authProvider.isAuthenticated(), assetInfo)

    /**
     * Series need an asynchronous read of their stored episodes; every other type is handled
     * synchronously and wrapped in Single.just.
     */
    private fun AssetModel.resolveEpisodeSource(): Single<AssetModel> {
        return if (this.type == AssetType.SERIES) {
            this.loadDownloadedEpisodes()
        } else {
            Single.just(this.replaceMovieItems())
        }
    }

    private fun createOfflinePlayableInfo(info: Download, vod: Vod): PlayableInfo {
        Timber.d("createOfflinePlayableInfo: $info")
        Timber.d("createOfflinePlayableInfo: $vod")

        // Only the audio localizations whose id equals the downloaded track's langCode are kept.
        // For example, ids en and de with langCode de leave one entry.
        val language = vod.audioLocalizations.filter { it.id == info.downloadTrack.langCode }
        // The resume position is the Vod's lastLocationSec.
        val progress = vod.lastLocationSec
        // The language value is passed twice to Language. first() below requires at least one
        // match, because it throws on an empty list.
        val playableLanguages = language.map { Language(it.id, it.language, it.language) }
        // Exactly one file is built, from the local uri. downloadInfo repeats the track's langCode
        // and videoTrackIndex.
        return PlayableInfo(
            contentId = vod.uuid,
            lastPositionSec = progress,
            isLive = false,
            audioLocalizations = language,
            files = listOf(PlayableFile(info.uri, playableLanguages.first(), null)),
            isOffline = true,
            offlineStorage = info.storage,
            downloadInfo = with(info) { DownloadInfo(audioTrackLangCode = downloadTrack.langCode, videoTrackIndex = downloadTrack.videoTrackIndex) }
        )
    }

    private fun AssetModel.loadDownloadedEpisodes(): Single<AssetModel> {
        // Episodes are cast to Episode and sorted by season, then by episode number. For example,
        // S2E1, S1E3, S1E1 becomes S1E1, S1E3, S2E1.
        return offlineAssetRepository.getEpisodes(this.uuid).map { episodes ->
            episodes.map { it as Episode }.sortedWith(compareBy({ it.seasonNumber }, { it.number }))
        }.flatMap { episodes ->
            this.buildDownloadedEpisodes(episodes)
        }
    }

    // Builds the downloaded episode queue and the season list grouped by season number.
    private fun AssetModel.buildDownloadedEpisodes(episodes: List<Episode>): Single<AssetModel> {
        Timber.d("requestDownloadedEpisodes: $episodes")

        // groupBy keeps the order in which keys first appear and the order of elements within each
        // group. Because the input is sorted, seasons ascend and the episodes in each season
        // ascend.
        val groupedEpisodes = episodes.groupBy { it.seasonNumber }
        // Every mapped item is copied with isDownloaded set to true.
        val mappedEpisodes = playableItemMapper.mapList(episodes).map { episode -> episode.copy(isDownloaded = true) }

        // This writes into the receiver's dictionary in place, replacing any existing EPISODE
        // queue.
        this.playableItemsDictionary[AssetType.EPISODE] = PlayableItemsList(mappedEpisodes)
        // Each season's description comes from a string resource formatted with its season number.
        val seasons = groupedEpisodes.map { (seasonNumber, seasonEpisodes) ->
            SeasonModel(
                number = seasonNumber,
                description = resourceProvider.getString2(R.string.episode_episode_list_season_n, seasonNumber),
                episodes = contentItemMapper.mapList(seasonEpisodes).toMutableList()
            )
        }

        // All the work here is synchronous; only seasons is replaced in the returned copy.
        return Single.just(this.copy(seasons = seasons))
    }
}
