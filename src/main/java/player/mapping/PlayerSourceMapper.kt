/*
 * Converts a domain PlayableInfo into the ExoPlayableInfo the player uses, through one public
 * entry point that fills each field from a small private mapper. Stored user defaults are read
 * from SettingsStorage for the general settings. For downloaded content they also serve as the
 * base of the per-download track setup. Nullable subtitle and audio lists become empty lists, and
 * missing file details become sentinel values.
 */
package player.mapping

import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.DownloadInfo
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import app.mapping2.Mapper2
import app.player.settings.ExoAudioTrack
import app.player.settings.ExoPlayableInfo
import app.player.settings.ExoSubtitle
import app.player.settings.UserDefaults
import storage.SettingsStorage
import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.ExoTrack

class PlayerSourceMapper(
    private val settingsStorage: SettingsStorage
) : Mapper2 {

    /**
     * An empty string stands for "no file" when the list is empty.
     */
    private fun firstFileUrl(files: List<PlayableFile>) = files.firstOrNull()?.url ?: ""

    private fun buildTrackConfig(info: DownloadInfo?): UserDefaults {
        // Without download info the player gets newly created defaults rather than the stored
        // settings.
        if (info == null) return UserDefaults.createDefault()
        // Downloaded content keeps the video and audio track chosen at download time
        return settingsStorage.userDefaults().copy(
            preferredQualityIndex = info.videoTrackIndex,
            preferredAudioTrack = info.audioTrackLangCode.orEmpty()
        )
    }

    /**
     * A null or any other play type falls back to VIDEO.
     */
    private fun toExoPlayType(type: PlayType?): ExoPlayType = when (type) {
        PlayType.AD -> ExoPlayType.AD
        PlayType.LIVE -> ExoPlayType.LIVE_CHANNEL
        else -> ExoPlayType.VIDEO
    }

    /**
     * Entries without a URL are dropped, which is why the later url!! finds a value; a null
     * subtitles list yields an empty list.
     */
    private fun mapSubtitles(info: PlayableInfo): List<ExoSubtitle> =
        info.subtitles
            ?.filter { it.url != null }
            ?.map { subtitle ->
                ExoSubtitle(
                    languageId = subtitle.language.id,
                    languageTitle = subtitle.language.title,
                    languageName = subtitle.language.name,
                    url = subtitle.url!!
                )
            } ?: emptyList()

    private fun mapAudioTracks(list: List<AudioLocalization>?): List<ExoAudioTrack> =
        list?.map {
            // Each track starts unselected.
            ExoAudioTrack(languageId = it.id, name = it.language, isSelected = false)
        } ?: emptyList()

    private fun mapFiles(files: List<PlayableFile>): List<ExoTrack> =
        files.map {
            // A missing language becomes an empty id, and a missing resolution becomes -1 for both
            // width and height.
            ExoTrack(
                url = it.url,
                language = it.language?.id ?: "",
                width = it.resolution?.width ?: -1,
                height = it.resolution?.height ?: -1,
                drmInfo = it.drmInfo
            )
        }

    fun toPlaybackSource(source: PlayableInfo): ExoPlayableInfo {
        // url repeats the first file's URL, next to the full mapped files list.
        return ExoPlayableInfo(
            contentId = source.contentId,
            url = firstFileUrl(source.files),
            files = mapFiles(source.files),
            audioTracks = mapAudioTracks(source.audioLocalizations),
            subtitles = mapSubtitles(source),
            defaultSettings = settingsStorage.userDefaults(),
            lastPosition = source.lastPositionSec,
            lastPositionTimestamp = source.lastPositionTimestamp,
            isPlayerUiVisible = true,
            needToResolveUrl = source.needToResolveUrl,
            isMuted = source.isMuted,
            autoPlay = source.isAutoPlay,
            playType = toExoPlayType(source.playType),
            isOffline = source.isOffline,
            offlinePath = source.offlineStorage,
            downloadInfo = buildTrackConfig(source.downloadInfo),
            playbackMetadata = source.playbackConfig
        )
    }

    /**
     * Input that is not a PlayableInfo throws ClassCastException from the cast.
     */
    override fun mapSingle(input: Any): Any = toPlaybackSource(input as PlayableInfo)
}
