/*
 * Player plugin that, when a media source with a virtual audio track is set, loads that content's
 * details and replaces the engine's playable info with a copy whose audio tracks come from the
 * asset's audio localisations. Fetched details are cached in channelInfo and keyed by lastAssetId,
 * so setting the same content again reapplies tracks without another request. Each source change
 * and each detach disposes the pending fetch, so a result for a previous source is not applied.
 * Fetch errors become an empty info, which leaves the track list empty.
 */
package com.ixdezo.android_avocado.feature.live

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.live.model.VirtualChannelItemInfo
import com.ixdezo.android_avocado.feature.videoplayer.utils.hasVirtualAudioTrack

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import tv.oneplusone.player.core.model.ExoAudioTrack
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin

class VirtualAudioTrackPlugin(
    private val assetDetailsUseCase: AssetDetailsUseCase,
) : Plugin {
    override val name: String = "VirtualAudioTrackPlugin"
    override val priority: Int = 0

    /**
     * Last fetched details; reused while its lastAssetId equals the playing contentId.
     */
    private var channelInfo: VirtualChannelItemInfo? = null

    private var fetchDisposable: Disposable? = null

    override fun onPlayerInit(playerEngine: PlayerEngine) {
        super.onPlayerInit(playerEngine)
    }

    override fun onExoPlayerAttach(player: ExoPlayer, playerEngine: PlayerEngine) {
        super.onExoPlayerAttach(player, playerEngine)
    }

    override fun onExoPlayerDetach(player: ExoPlayer) {
        // Disposing on detach stops a late result from writing tracks to an engine whose player is
        // gone.
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onExoPlayerDetach(player)
    }

    override fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        val playableInfo = playerEngine.playableInfo ?: return
        fetchDisposable?.dispose()
        fetchDisposable = null
        if (playableInfo.hasVirtualAudioTrack()) {
            Timber.d("onPreparedToPlay: ${channelInfo?.lastAssetId} : ${playableInfo.contentId}")
            // A different id fetches details on the io scheduler, caches them and then applies
            // tracks; the same id applies the cached tracks at once.
            if (channelInfo?.lastAssetId != playableInfo.contentId) {
                fetchDisposable = fetchVirtualAssetInfo(playableInfo.contentId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        channelInfo = it
                    }
                    .subscribe {
                        // Runs after doOnSuccess has stored channelInfo, so the fresh details are
                        // used; no observeOn is set, so it runs on an io thread, and errors never
                        // get here because onErrorReturn replaces them.
                        applyAudioTracks(playerEngine, playableInfo)
                    }
            } else {
                applyAudioTracks(playerEngine, playableInfo)
            }
        }
    }

    /**
     * For an Episode returns its parent asset id; for any other asset, its uuid.
     */
    private fun pickAssetId(asset: Asset) = if (asset is Episode) asset.parentAssetId else asset.uuid

    private fun fetchVirtualAssetInfo(assetId: String): Single<VirtualChannelItemInfo> {
        return assetDetailsUseCase.getAssetDetails(assetId)
            .subscribeOn(Schedulers.io())
            .map {
                // Only Episode and Movie carry audio data; any other asset type, or a failed
                // request, yields a VirtualChannelItemInfo built with its defaults.
                when (it.asset) {
                    is Episode -> VirtualChannelItemInfo(
                        lastAssetId = it.asset.uuid,
                        audioLocalisations = it.asset.audioLocalizations,
                        lastAudioTrackId = it.asset.lastAudioTrackId,
                    )

                    is Movie -> VirtualChannelItemInfo(
                        lastAssetId = pickAssetId(it.asset),
                        audioLocalisations = it.asset.audioLocalizations,
                        lastAudioTrackId = it.asset.lastAudioTrackId,
                    )

                    else -> VirtualChannelItemInfo()
                }
            }
            .onErrorReturn { VirtualChannelItemInfo() }
    }

    private fun applyAudioTracks(playerEngine: PlayerEngine, exoPlayableInfo: ExoPlayableInfo) {
        // With no cached info or no localisations the list is empty; each localisation becomes a
        // track whose languageId is its id and whose name is its language.
        val audioTracks = channelInfo?.audioLocalisations?.map {
            ExoAudioTrack(
                languageId = it.id,
                name = it.language
            )
        } ?: emptyList()
        // Only the audio tracks change in the copy, which is then set back on the engine in place
        // of its current playable info.
        val playableInfo = exoPlayableInfo.copy(
            audioTracks = audioTracks
        )
        playerEngine.playableInfo = playableInfo
    }
}
