package live.playback

import logging.Logger2
import androidx.media3.exoplayer.source.MediaSource
import app.channel.VirtualChannelItemInfo
import app.config.remote.AppRemoteConfig
import app.player.plugin.PlayerPlugin
import app.player.settings.ExoAudioTrack
import app.player.settings.ExoPlayableInfo
import app.player3.PlayerHost
import app.playback.modifier.hasPlaybackOptionFromSession
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader

/**
 * A player plugin that applies virtual audio tracks to the player based on content localisations.
 * This plugin loads audio tracks from asset details and applies them to the playable info.
 *
 * @property assetDetailsUseCase Use case for loading asset details
 * @property remoteConfigFacade Configuration facade that provides feature flags
 */
class VirtualAudioTrackPlugin(
    private val assetDetailsUseCase: AssetDetailsLoader,
    remoteConfigFacade: AppRemoteConfig
) : PlayerPlugin {

    /**
     * Priority of this plugin in the plugin chain.
     */
    override val priority: Int = 0

    /**
     * Name of the plugin.
     */
    override val name = "VirtualAudioTrackPlugin"

    /**
     * Flag indicating if virtual audio tracks feature is enabled in remote config.
     * @return true if the "virtual_audio_track_plugin" key is enabled
     */
    override val isEnabled: Boolean = remoteConfigFacade.isKeyEnabled("virtual_audio_track_plugin")

    /**
     * This caches the last loaded info. Its `lastAssetId` is the key compared against the session
     * content id.
     */
    private var audioTrackInfo: VirtualChannelItemInfo? = null

    private fun resolveParentAssetId(asset: Asset): String = when (asset) {
        is Episode -> asset.parentAssetId
        else -> asset.uuid
    }

    /**
     * A failed load becomes empty info, so the subscriber still runs and applies an empty track
     * list.
     */
    private fun loadAudioTrackInfo(assetUuid: String) =
        assetDetailsUseCase.getAssetDetails(assetUuid)
            .subscribeOn(qj.a_2.c())
            .map(::mapAssetToAudioTrackInfo)
            .onErrorReturn { emptyAudioTrackInfoOnError(it) }

    private fun mapAssetToAudioTrackInfo(assetDetails: AssetDetailsLoader.AssetDetails): VirtualChannelItemInfo {
        // Asset types other than Episode and Movie get empty info, which keeps the constructor's
        // default asset id.
        return when (val asset = assetDetails.assetItem) {
            is Episode -> VirtualChannelItemInfo(
                lastAudioTrackId = asset.lastAudioTrackId,
                audioLocalisations = asset.audioLocalizations,
                lastAssetId = asset.uuid,
            )
            is Movie -> VirtualChannelItemInfo(
                lastAudioTrackId = asset.lastAudioTrackId,
                audioLocalisations = asset.audioLocalizations,
                lastAssetId = resolveParentAssetId(asset),
            )
            else -> VirtualChannelItemInfo()
        }
    }

    private fun emptyAudioTrackInfoOnError(error: Throwable): VirtualChannelItemInfo {
        return VirtualChannelItemInfo()
    }

    private fun storeAudioTrackInfo(info: VirtualChannelItemInfo) {
        audioTrackInfo = info
    }

    private fun applyAudioTracksAndContinue(
        playerHost: PlayerHost,
        playableInfo: ExoPlayableInfo,
        info: VirtualChannelItemInfo,
    ) {
        applyVirtualAudioTracks(playerHost, playableInfo)
    }

    private fun applyVirtualAudioTracks(playerHost: PlayerHost, playableInfo: ExoPlayableInfo) {
        // Missing info or no localisations yields an empty list, which is still passed to the
        // host.
        val audioTracks = audioTrackInfo?.audioLocalisations.orEmpty().map { localisation ->
            ExoAudioTrack(
                languageId = localisation.id,
                name = localisation.language,
            )
        }
        playerHost.addListener(playableInfo.copy(audioTracks = audioTracks))
    }

    /**
     * Loads audio track information for localizations of the current content,
     * reusing the cached information when it belongs to the same content.
     *
     * @param playerEngine Player host whose playable info receives the audio tracks
     * @param mediaSource Media source of the player
     */
    override fun onMediaSourceChanged(playerEngine: PlayerHost, mediaSource: MediaSource) {

        val sessionListener = playerEngine.sessionListener

        // Without a session, or without a playback option from it, no tracks are loaded or
        // applied.
        if (sessionListener == null || !sessionListener.hasPlaybackOptionFromSession()) {
            return
        }

        Logger2.instance.log("onPreparedToPlay: ${audioTrackInfo?.lastAssetId} : ${sessionListener.contentId}")
        // If the cached info matches this content, the cache is reused and no reload happens.
        if (audioTrackInfo?.lastAssetId == sessionListener.contentId) {

            applyVirtualAudioTracks(playerEngine, sessionListener)
        } else {
            // The result must be stored before it is applied, because `applyVirtualAudioTracks`
            // reads the field rather than the emitted value.
            loadAudioTrackInfo(sessionListener.contentId)
                .subscribeOn(qj.a_2.c())
                .doOnSuccess(::storeAudioTrackInfo)
                .subscribe { audioTrackInfo ->
                    applyAudioTracksAndContinue(playerEngine, sessionListener, audioTrackInfo)
                }
        }
    }
}
