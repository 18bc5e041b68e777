package tv.oneplusone.player.core.helpers

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import timber.log.Timber
import java.util.Locale
import tv.oneplusone.player.core.model.AudioTrackType
import tv.oneplusone.player.core.model.ExoAudioTrack
import tv.oneplusone.player.core.refactor.PlayerEngine

/**
 * Builds the audio track list for the engine from one of three sources: the track selector, the
 * file list, or the audio localizations.
 */
class AudioTrackProvider(
    private val playerEngine: PlayerEngine
) {

    /**
     * Ids are positions in playableInfo.audioTracks. A track is selected when its languageId
     * equals currentAudioTrackId. The list is empty while playableInfo is null.
     */
    private fun getAudioTracksFromAudioLocalizations(currentAudioTrackId: String): List<ExoAudioTrack> {
        return playerEngine.playableInfo?.let {
            it.audioTracks
                .asSequence()
                .mapIndexed { idx, audioLocalization ->
                    ExoAudioTrack(
                        id = idx,
                        trackId = audioLocalization.languageId,
                        lang = audioLocalization.name,
                        isSelected = audioLocalization.languageId == currentAudioTrackId,
                        type = AudioTrackType.MEDIA_SOURCE
                    )
                }
                .toList()
        }?: emptyList()
    }

    /**
     * Keeps one entry per languageId, taking the first file. Every entry gets id 0, and the
     * languageId is also used as the label.
     */
    private fun getAudioTracksFromFiles(currentAudioTrackId: String): List<ExoAudioTrack> {
        return playerEngine.playableInfo?.let {
            it.tracks
                .asSequence()
                .distinctBy { file -> file.languageId }
                .map { file ->
                    ExoAudioTrack(
                        id = 0,
                        trackId = file.languageId,
                        lang = file.languageId,
                        type = AudioTrackType.FILES,
                        isSelected = currentAudioTrackId == file.languageId
                    )
                }
                .toList()
        }?: emptyList()
    }

    /**
     * Returns an empty list when there is no mapped track info or renderer 1 has no groups.
     */
    private fun getAudioTracksFromTrackSelector(trackSelector: DefaultTrackSelector): List<ExoAudioTrack> {
        return trackSelector
            .currentMappedTrackInfo
            // renderer index 1 holds the audio track groups
            ?.getTrackGroups(1)
            ?.let { audioGroups ->

                if (audioGroups.length <= 0) {
                    Timber.p("no group at index 0")
                    return emptyList()
                }

                val mappedTrackInfo = trackSelector.parameters

                val selectionOverride = mappedTrackInfo.getSelectionOverride(1, audioGroups)

                val exoTracks: MutableList<ExoAudioTrack> = mutableListOf()

                // Tracks from all groups are flattened into one list. Ids are indexes within their
                // own group, so they repeat across groups. A single override is matched by track
                // index alone.
                for (index in 0 until audioGroups.length) {
                    val group = audioGroups.get(index)

                    val groupTracks = mutableListOf<ExoAudioTrack>()

                    for (groupIndex in 0 until group.length) {

                        val format: Format = group.getFormat(groupIndex)

                        // When format.c is null, trackId and lang are both empty. Otherwise lang
                        // is Locale(format.c).displayLanguage in the default locale, with its
                        // first character title-cased.
                        val exoAudioTrack = ExoAudioTrack(
                            id = groupIndex,
                            trackId = format.c ?: "",
                            lang = format.c
                                ?.let { localeLanguage ->
                                    Locale(localeLanguage)
                                        .displayLanguage
                                        .replaceFirstChar { it.titlecase() }
                                } ?: "",
                            type = AudioTrackType.HLS,
                            isSelected = selectionOverride
                                ?.containsTrack(groupIndex)
                                ?: false
                        )

                        groupTracks.add(exoAudioTrack)
                    }

                    exoTracks.addAll(groupTracks)
                }

                exoTracks

            } ?: run {
                Timber.p("mapped track info is null when user select new subtitle")
                return emptyList()
            }
    }

    /**
     * A tie favours files, so 2 files against 2 localizations picks files. Returns false while
     * playableInfo is null.
     */
    private fun isFileTrackListPreferred(): Boolean {
        return playerEngine.playableInfo?.let {
            // The file list is preferred when it has at least as many entries as the audio localizations.
            val files = it.tracks.size
            val audioLang = it.audioTracks.size
            files >= audioLang
        } ?: false
    }

    fun getAudioTracks(currentAudioTrackId: String): List<ExoAudioTrack> {
        val exoAudioTracks = getAudioTracksFromTrackSelector(playerEngine.trackSelector)
        // Selector tracks are used only when there are two or more. With one or none, the list
        // comes from files or localizations.
        return if (exoAudioTracks.size > 1) {
            exoAudioTracks
        } else if (isFileTrackListPreferred()) {
            getAudioTracksFromFiles(currentAudioTrackId)
        } else {
            getAudioTracksFromAudioLocalizations(currentAudioTrackId)
        }
    }
}
