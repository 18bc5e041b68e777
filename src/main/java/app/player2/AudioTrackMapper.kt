/*
 * Builds the list of audio tracks a player offers, from one of three sources: the track groups the
 * selector mapped at renderer index 1, the playable info's file tracks, or its localized audio
 * entries. getAudioTracks makes the choice. It prefers the mapped groups when they yield more than
 * one track. Next it takes file tracks when the info lists at least as many tracks as audio
 * entries, and otherwise the localized entries. Each mapper marks as selected the entry that
 * matches the current track id or, for mapped groups, the selection override.
 */
package app.player2

import app.logging.Logger2
import app.player.settings.ExoAudioTrack
import app.player.settings.ExoPlayableInfo
import app.player3.PlayerHost
import tv.oneplusone.player.core.model.AudioTrackType
import tv.oneplusone.player.core.model.ExoTrack
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

internal class AudioTrackMapper {

    /**
     * Ids follow list position, so a track's id is its index in audioTracks; a null info gives an
     * empty list.
     */
    private fun mapLocalizedAudioTracks(playableInfo: ExoPlayableInfo?, currentAudioTrackId: String): List<ExoAudioTrack> {
        return playableInfo
            ?.audioTracks
            ?.mapIndexed { index, audioLocalization -> toLocalizedAudioTrack(currentAudioTrackId, index, audioLocalization) }
            ?: emptyList()
    }

    private fun toLocalizedAudioTrack(currentAudioTrackId: String, index: Int, localization: ExoAudioTrack): ExoAudioTrack {
        return ExoAudioTrack(
            id = index,
            langCode = localization.langCode,
            name = localization.name,
            type = AudioTrackType.MEDIA_SOURCE,
            isSelected = localization.langCode == currentAudioTrackId
        )
    }

    private fun mapFileAudioTracks(playableInfo: ExoPlayableInfo?, currentAudioTrackId: String): List<ExoAudioTrack> {
        // Keeps only the first track per languageId, so three tracks in two languages give two
        // entries, all with id 0.
        return playableInfo
            ?.tracks
            ?.distinctBy { it.languageId }
            ?.map { toFileAudioTrack(currentAudioTrackId, it) }
            ?: emptyList()
    }

    private fun toFileAudioTrack(currentAudioTrackId: String, track: ExoTrack): ExoAudioTrack {
        return ExoAudioTrack(
            id = 0,
            langCode = track.languageId,
            name = track.languageId.localizeLanguageName(),
            type = AudioTrackType.FILES,
            isSelected = currentAudioTrackId == track.languageId
        )
    }

    /**
     * Reads renderer index 1 and flattens all its groups into one list, with ids restarting at 0
     * in each group. Without an override, only track 0 of group 0 is marked selected. With an
     * override, selection is checked by group index and track index.
     */
    private fun mapHlsAudioTracks(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
        selectionOverride: DefaultTrackSelector.SelectionOverride?,
    ): List<ExoAudioTrack> {
        if (mappedTrackInfo != null) {
            val trackGroups = mappedTrackInfo.getTrackGroups(1)
            if (trackGroups != null) {
                if (trackGroups.length <= 0) {
                    Logger2.log("no group at index 0")
                    return emptyList()
                }
                val list = ArrayList<ExoAudioTrack>()
                repeat(trackGroups.length) { i ->
                    val group = trackGroups[i]
                    val indices = group.length
                    val list1 = ArrayList<ExoAudioTrack>(indices)
                    repeat(indices) { i1 ->
                        val format = group.getFormat(i1)
                        // A format without a language falls back to an empty code rather than
                        // null.
                        val str = format.language ?: ""
                        list1 += ExoAudioTrack(
                            id = i1,
                            langCode = str,
                            name = str.localizeLanguageName(),
                            type = AudioTrackType.HLS,
                            isSelected = selectionOverride?.let { it.groupIndex == i && it.containsTrack(i1) } ?: (i == 0 && i1 == 0)
                        )
                    }
                    list += list1
                }
                return list
            }
        }
        Logger2.log("mapped track info is null when user select new subtitle")
        return emptyList()
    }

    /**
     * True only when info is present and lists at least as many file tracks as audio entries, e.g.
     * 3 tracks and 2 entries; null gives false.
     */
    private fun hasCompleteTrackInfo(playableInfo: ExoPlayableInfo?): Boolean {
        return playableInfo?.let { it.tracks.size >= it.audioTracks.size } ?: false
    }

    fun getAudioTracks(currentAudioTrackId: String, playerEngine: PlayerHost): List<ExoAudioTrack> {
        // The playback state serves as the track selector here: its parameters supply the override
        // and its current mapped info feeds the HLS mapper.
        val trackSelector = playerEngine.getPlaybackState()
        val mappedInfo = playerEngine.getPlaybackState().currentMappedTrackInfo
        if (mappedInfo != null) {
            // When renderer index 1 has no track groups, the let is skipped and the method falls
            // through to the empty result.
            mappedInfo.getTrackGroups(1)?.let { group ->
                val override = trackSelector.parameters.getSelectionOverride(
                    /* rendererIndex = */ 1,
                    /* groups = */ group
                )
                val currentTrackInfo = trackSelector.currentMappedTrackInfo
                val tracks = mapHlsAudioTracks(currentTrackInfo, override)
                // Example: one mapped track and info with 3 tracks and 2 audio entries gives the
                // file list; with 1 track and 2 entries it gives the localized list. Two or more
                // mapped tracks are returned as they are.
                return when {
                    tracks.size > 1 -> tracks
                    hasCompleteTrackInfo(playerEngine.getSessionListener()) -> {
                        mapFileAudioTracks(playerEngine.getSessionListener(), currentAudioTrackId)
                    }
                    else -> mapLocalizedAudioTracks(playerEngine.getSessionListener(), currentAudioTrackId)
                }
            }
        }
        Logger2.log("mapped track info is null when user select new subtitle")
        return emptyList()
    }
}
