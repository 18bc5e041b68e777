/*
 * Converts a domain PlayableInfo into the ExoPlayableInfo the player consumes. mapSingle builds it
 * from small helpers that map files to video tracks, subtitles, audio localizations and play type,
 * and they fill gaps with neutral values instead of nulls. Stored user defaults from
 * UserDefaultsStorage are read for every item. They are read again with download overrides when
 * the item has download info.
 */
package com.ixdezo.android_avocado.feature.videoplayer.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.DownloadInfo
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import tv.oneplusone.player.core.model.ExoAudioTrack
import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.ExoTrack
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class ExoInfoMapper(
    private val settingsStorage: UserDefaultsStorage
) : Mapper<PlayableInfo, ExoPlayableInfo> {

    /**
     * Anything other than LIVE or AD, including null, plays as VIDEO.
     */
    private fun mapPlayType(playType: PlayType?): ExoPlayType = when (playType) {
        PlayType.LIVE -> ExoPlayType.LIVE_CHANNEL
        PlayType.AD -> ExoPlayType.AD
        else -> ExoPlayType.VIDEO
    }

    private fun mapTracks(files: List<PlayableFile>): List<ExoTrack> {
        return files.map { playableFile ->
            ExoTrack(
                url = playableFile.url,
                languageId = playableFile.language?.id.orEmpty(),
                resolutionWidth = playableFile.resolution?.width ?: -1,
                resolutionHeight = playableFile.resolution?.height ?: -1,
                drmInfo = playableFile.drmInfo
            )
        }
    }

    private fun mapSubtitles(playableInfo: PlayableInfo): List<ExoSubtitle> {
        // Subtitles without a URL are dropped, and a null subtitle list maps to an empty list.
        return playableInfo.subtitles?.mapNotNull { subtitle ->
            val url = subtitle.url
            if (url == null) {
                null
            } else {
                ExoSubtitle(
                    id = subtitle.language.id,
                    title = subtitle.language.title,
                    name = subtitle.language.name,
                    url = url
                )
            }
        } ?: emptyList()
    }

    private fun mapAudioTracks(files: List<AudioLocalization>?): List<ExoAudioTrack> {
        // Every audio track starts unselected, and a null list maps to an empty list.
        return files?.map {
            ExoAudioTrack(
                languageId = it.id,
                name = it.language,
                isSelected = false
            )
        } ?: emptyList()
    }

    /**
     * Only downloads get stored user defaults, with quality index and audio language overridden by
     * the download. Everything else gets defaults().
     */
    private fun createDownloadDefaults(downloadInfo: DownloadInfo?): UserDefaults {
        // Example: a download with videoTrackIndex 2 and a null audio code keeps the stored
        // defaults, except for quality index 2 and an empty preferred audio track.
        return downloadInfo?.let {
            settingsStorage
                .getUserDefaults()
                .copy(
                    preferredQualityIndex = it.videoTrackIndex,
                    preferredAudioTrack = it.audioTrackLangCode.orEmpty()
                )
        } ?: UserDefaults.defaults()
    }

    override fun mapSingle(source: PlayableInfo): ExoPlayableInfo {
        return ExoPlayableInfo(
            contentId = source.contentId,
            tracks = mapTracks(source.files),
            audioTracks = mapAudioTracks(source.audioLocalizations),
            subtitles = mapSubtitles(source),
            defaults = settingsStorage.getUserDefaults(),
            playType = mapPlayType(source.playType),
            fromPositionSec = source.lastPositionSec,
            fromPositionTimestamp = source.lastPositionTimestamp,
            isResetState = true,
            isNeedToResolve = source.needToResolveUrl,
            isMuted = source.isMuted,
            isAutoPlay = source.isAutoPlay,
            isDownloaded = source.isOffline,
            storage = source.offlineStorage,
            downloadSettings = createDownloadDefaults(source.downloadInfo),
            playbackConfig = source.playbackConfig
        )
    }
}
