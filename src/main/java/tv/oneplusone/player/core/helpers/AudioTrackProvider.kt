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
     * Indexes are positions in playableInfo.audioTracks. A track is selected when its languageId
     * equals currentAudioTrackId. The list is empty while playableInfo is null.
     */
    private fun getAudioTracksFromAudioLocalizations(currentAudioTrackId: String): List<ExoAudioTrack> {
        return playerEngine.playableInfo?.let {
            it.audioTracks
                .asSequence()
                .mapIndexed { idx, audioLocalization ->
                    ExoAudioTrack(
                        index = idx,
                        languageId = audioLocalization.languageId,
                        name = audioLocalization.name,
                        isSelected = audioLocalization.languageId == currentAudioTrackId,
                        type = AudioTrackType.MEDIA_SOURCE
                    )
                }
                .toList()
        }?: emptyList()
    }

    /**
     * Keeps one entry per languageId, taking the first file. Every entry gets index 0, and the
     * languageId is also used as the name.
     */
    private fun getAudioTracksFromFiles(currentAudioTrackId: String): List<ExoAudioTrack> {
        return playerEngine.playableInfo?.let {
            it.tracks
                .asSequence()
                .distinctBy { file -> file.languageId }
                .map { file ->
                    ExoAudioTrack(
                        index = 0,
                        languageId = file.languageId,
                        name = file.languageId,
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
                    Timber.w("no group at index 0")
                    return emptyList()
                }

                val mappedTrackInfo = trackSelector.parameters

                val selectionOverride = mappedTrackInfo.getSelectionOverride(1, audioGroups)

                val exoTracks: MutableList<ExoAudioTrack> = mutableListOf()

                // Tracks from all groups are flattened into one list. Indexes are positions within their
                // own group, so they repeat across groups. A single override is matched by group
                // and track index.
                for (index in 0 until audioGroups.length) {
                    val group = audioGroups.get(index)

                    val groupTracks = mutableListOf<ExoAudioTrack>()

                    for (groupIndex in 0 until group.length) {

                        val format: Format = group.getFormat(groupIndex)

                        // When format.language is null, languageId and name are both empty. Otherwise
                        // name is Locale(format.language).displayLanguage in the default locale, with its
                        // first character title-cased.
                        val exoAudioTrack = ExoAudioTrack(
                            index = groupIndex,
                            languageId = format.language ?: "",
                            name = format.language
                                ?.let { localeLanguage ->
                                    Locale(localeLanguage)
                                        .displayLanguage
                                        .replaceFirstChar { it.titlecase() }
                                } ?: "",
                            type = AudioTrackType.HLS,
                            isSelected = selectionOverride
                                ?.let { it.groupIndex == index && it.containsTrack(groupIndex) }
                                ?: false
                        )

                        groupTracks.add(exoAudioTrack)
                    }

                    exoTracks.addAll(groupTracks)
                }

                exoTracks

            } ?: run {
                Timber.w("mapped track info is null when user select new subtitle")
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
        val exoAudioTracks = playerEngine.trackSelector?.let { getAudioTracksFromTrackSelector(it) }.orEmpty()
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
