package com.ixdezo.android_avocado.feature.assetdetail.useCases

import Ek.a_2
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
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import app.asset.Download
import app.asset.DownloadTrack
import app.asset.EpisodeDownloadItem
import app.asset.MovieDownloadItem
import ej.t
import ej.x_2
import asset.mapping.AssetModelMapper
import asset.mapping.ContentItemMapper
import asset.mapping.PlayableItemMapper
import app.downloads.data.DownloadRepository
import app.downloads.data.LastLocationStore
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import app.asset2.PlayableItemQueue
import app.asset2.Season2

class OfflineAssetDetailsUseCase(
    private val downloadRepository: DownloadRepository,
    private val offlineAssetRepository: LastLocationStore,
    private val resourceProvider: ResourceProvider,
    private val assetUiModelMapper: AssetModelMapper,
    private val contentItemMapper: ContentItemMapper,
    private val playableItemMapper: PlayableItemMapper
) {

    /**
     * Builds the offline details from the stored download. Series get their episodes and seasons
     * from the offline store. Other types only have their movie queue flagged as downloaded.
     */
    fun getAssetDetail(assetId: String): t<AssetModel> =
        downloadRepository.getDownloadState(assetId)
            .G { vod -> vod.toAssetDetailModel() }
            .G { model -> model.toAssetUiModel() }
            .z { model -> model.resolveEpisodeSource() }

    /**
     * Episodes are read through getFileSize (EpisodeDownloadItem). Every other type goes through
     * getDownloadProgress (MovieDownloadItem).
     */
    fun getPlayableInfo(assetId: String, assetType: AssetType): t<PlayableInfo> {
        return when (assetType) {
            AssetType.EPISODE -> downloadRepository.getFileSize(assetId).G { it.toEpisodePlayableInfo() }
            else -> downloadRepository.getDownloadProgress(assetId).G { it.toDownloadPlayableInfo() }
        }
    }

    fun getAssetDownloadInfo(assetId: String): t<DownloadTrack> =
        downloadRepository.observeAssetStatus(assetId).G { it.toDownloadInfo() }

    private fun Download.toDownloadInfo(): DownloadTrack = downloadTrack

    /**
     * The episode must be a Vod at runtime. The cast throws otherwise.
     */
    private fun EpisodeDownloadItem.toEpisodePlayableInfo(): PlayableInfo = createOfflinePlayableInfo(info, episode as Vod)

    private fun MovieDownloadItem.toDownloadPlayableInfo(): PlayableInfo = createOfflinePlayableInfo(info, movie)

    /**
     * Nullable like/favorite flags default to false, and counts, progress and releaseYear default
     * to 0, so the movie never carries nulls for them.
     */
    private fun Vod.toMovie(): Movie = Movie(
        uuid = this.uuid,
        name = this.name,
        providerName = this.providerName,
        providerAssetId = this.providerExternalId,
        providerLogo = this.providerLogo,
        deviceTypePool = this.deviceTypePool,
        images = this.imagePool,
        isLiked = this.isLiked ?: false,
        likes = this.likeCount ?: 0,
        isDisliked = this.isDisliked ?: false,
        dislikes = this.dislikeCount ?: 0,
        isFavorite = this.isFavorite ?: false,
        isFastForwardEnabled = this.isFastForwardEnabled,
        isPurchased = this.isPurchased,
        paymentLabel = this.paymentLabel,
        minimalPriceProduct = this.minimalPriceProduct,
        plot = this.plot,
        ratings = this.ratings,
        ageRating = this.ageRating,
        releaseYear = this.releaseYear ?: 0,
        videoDurationSec = this.durationSec,
        videoLeftSec = this.lastLocationSec,
        progress = this.progress ?: 0,
        genres = this.genres,
        trailers = this.trailers,
        vodMetaData = vodMetaData,
        castAndCrew = castAndCrew,
        lastAudioTrackId = lastAudioTrackId,
        audioLocalizations = audioLocalizations,
        localizedSubtitles = localizedSubtitles,
        paymentPackages = paymentPackageDtos,
        introEnd = introEnd
    )

    /**
     * Unlike toMovie, lastPosition takes lastLocationSec here, and videoLeftSec takes durationSec.
     */
    private fun Vod.toSeries(): Series = Series(
        uuid = this.uuid,
        name = this.name,
        providerName = this.providerName,
        providerAssetId = this.providerExternalId,
        providerLogo = this.providerLogo,
        deviceTypePool = this.deviceTypePool,
        isFastForwardEnabled = this.isFastForwardEnabled,
        images = this.imagePool,
        isLiked = this.isLiked ?: false,
        likes = this.likeCount ?: 0,
        isDisliked = this.isDisliked ?: false,
        dislikes = this.dislikeCount ?: 0,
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
        cast = this.castAndCrew,
        lastAudioTrackId = this.lastAudioTrackId,
        audioLocation = this.audioLocalizations,
        lastPosition = this.lastLocationSec,
        videoLeftSec = this.durationSec,
        vodMetaData = this.vodMetaData,
        subtitleLocation = this.localizedSubtitles,
        paymentPackages = this.paymentPackageDtos,
        introEnd = this.introEnd
    )

    // Marks every movie item as downloaded and replaces the movie queue with them.
    private fun AssetModel.replaceMovieItems(): AssetModel {
        // Without a movie queue the model is returned unchanged.
        val movieQueue = this.playableItemQueues[AssetType.MOVIE] ?: return this
        val downloadedItems = movieQueue.items.map { item -> item.copy(isDownloaded = true) }.toMutableList()
        // Mutates this model's map in place and drops every other queue, the episode queue
        // included. The same instance is returned.
        this.playableItemQueues.apply {
            clear()
            this.putAll(mapOf(AssetType.MOVIE to PlayableItemQueue(downloadedItems)))
        }

        return this
    }

    /**
     * Offline details carry an empty AssetAdditionalInfo and no related items, because only the
     * downloaded Vod is available.
     */
    private fun Vod.toAssetDetailModel() = if (type == AssetType.SERIES) {
        AssetDetailsUseCase.AssetDetails(
            assetItem = toSeries(),
            infoItem = AssetAdditionalInfo(),
            relatedItems = emptyList()
        )
    } else {
        AssetDetailsUseCase.AssetDetails(
            assetItem = toMovie(),
            infoItem = AssetAdditionalInfo(),
            relatedItems = emptyList()
        )
    }

    private fun AssetDetailsUseCase.AssetDetails.toAssetUiModel() =
        assetUiModelMapper.toModel(assetItem, relatedItems, infoItem)

    /**
     * Only series need the async episode lookup. Other types are wrapped as an already-completed
     * result.
     */
    private fun AssetModel.resolveEpisodeSource(): t<AssetModel> {
        return if (this.type == AssetType.SERIES) {
            this.loadDownloadedEpisodes()
        } else {
            t.F(this.replaceMovieItems())
        }
    }

    private fun createOfflinePlayableInfo(info: Download, vod: Vod): PlayableInfo {
        a_2.a.a("createOfflinePlayableInfo: $info")
        a_2.a.a("createOfflinePlayableInfo: $vod")

        // At least one audio localization must match the downloaded track's language code, because
        // playableLanguages.first() throws on an empty list.
        val language = vod.audioLocalizations.filter { it.id == info.downloadTrack.langCode }
        val progress = vod.lastLocationSec
        val playableLanguages = language.map { Language(it.id, it.language, it.language) }
        // downloadProgress pairs the progress's video track index with the track's own index and
        // language code.
        return PlayableInfo(
            uuid = vod.uuid,
            progressSec = progress,
            isLive = false,
            languages = language,
            playableFiles = listOf(PlayableFile(info.uriString, playableLanguages.first(), null)),
            isDownloaded = true,
            storage = info.storage,
            downloadProgress = with(info) { DownloadInfo(downloadProgress.videoTrackIndex, downloadTrack.videoTrackIndex, downloadTrack.langCode) }
        )
    }

    private fun AssetModel.loadDownloadedEpisodes(): t<AssetModel> {
        // Sorted by season, then episode number, e.g. (2,1),(1,3),(1,1) becomes (1,1),(1,3),(2,1).
        // groupBy later keeps that order, so seasons come out ascending.
        return offlineAssetRepository.getLastLocation(this.uuid).G { episodes ->
            episodes.sortedWith(compareBy({ it.seasonNumber }, { it.number }))
        }.z { episodes ->
            this.buildDownloadedEpisodes(episodes)
        }
    }

    // Builds the downloaded episode queue and the season list grouped by season number.
    private fun AssetModel.buildDownloadedEpisodes(episodes: List<Episode>): x_2<AssetModel> {
        a_2.a.j("requestDownloadedEpisodes: $episodes")

        val episodeQueue = PlayableItemQueue(mutableListOf())
        val groupedEpisodes = episodes.groupBy { it.seasonNumber }
        // Every mapped episode is flagged as downloaded, since the list holds only stored
        // episodes.
        val mappedEpisodes = playableItemMapper.mapList(episodes).map { episode -> episode.copy(isDownloaded = true) }

        episodeQueue.items.addAll(mappedEpisodes)
        // The episode queue is written into this model's own map. The seasons only go into the
        // returned copy.
        this.playableItemQueues[AssetType.EPISODE] = episodeQueue
        val seasons = groupedEpisodes.map { (seasonNumber, seasonEpisodes) ->
            Season2(
                number = seasonNumber,
                title = resourceProvider.getFormattedString(R.string.episode_episode_list_season_n, seasonNumber),
                episodes = contentItemMapper.mapList(seasonEpisodes).toMutableList()
            )
        }

        // An empty episode list yields an empty queue and no seasons.
        return t.F(this.copy(seasons = seasons))
    }
}
