/*
 * Reads and selects WebVTT subtitle tracks. getVttFormats and getSubtitleTracks only read: the
 * first scans renderer index 2 of mapped track info, and the second scans the player's current
 * text groups and turns complete formats into ExoSubtitle entries. selectDefaultSubtitle writes.
 * It walks every renderer and keeps text renderers. For each of their groups it picks the first
 * VTT format whose id equals the requested code. It then replaces that renderer's override and
 * enables the renderer through a parameters builder.
 */
package app.player2

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray
import app.logging.Logger2
import app.player.settings.ExoSubtitle

internal class SubtitleTrackMapper {

    /**
     * Clears any override for these groups so the one set next is the only one.
     */
    private fun applyOverride(builder: DefaultTrackSelector.Parameters.Builder, rendererIndex: Int, trackGroups: TrackGroupArray) {
        builder.clearSelectionOverride(rendererIndex, trackGroups)
    }

    private fun createSelectionOverride(groupIndex: Int, trackIndex: Int): DefaultTrackSelector.SelectionOverride {
        // An override for exactly one track of the group.
        return DefaultTrackSelector.SelectionOverride(groupIndex, *intArrayOf(trackIndex))
    }

    private fun isMatchingVttFormat(format: Format, lang: String): Boolean {
        // Compares the requested code with the format id, not its language field.
        return format.sampleMimeType == MimeTypes.TEXT_VTT && lang == format.id
    }

    /**
     * Appends to the caller's list in track order; non-VTT formats are skipped.
     */
    private fun collectVttFormats(group: TrackGroup, list: ArrayList<Format>) {
        repeat(group.length) { formatIndex ->
            val format = group.getFormat(formatIndex)
            if (format.sampleMimeType == MimeTypes.TEXT_VTT) {
                list += format
            }
        }
    }

    private fun applySelectionOverride(
        builder: DefaultTrackSelector.Parameters.Builder,
        override: DefaultTrackSelector.SelectionOverride,
        rendererIndex: Int,
        trackGroups: TrackGroupArray
    ) {
        // Re-enabling the renderer matters because a disabled renderer gets no track, override or
        // not.
        builder
            .setSelectionOverride(rendererIndex, trackGroups, override)
            .setRendererDisabled(rendererIndex, false)
    }

    private fun selectVttTrack(
        tracks: DefaultTrackSelector,
        rendererIndex: Int,
        trackGroups: TrackGroupArray,
        groupIndex: Int,
        lang: String
    ) {
        val group = trackGroups[groupIndex]

        // Stops at the first matching format, so later matches in the same group are ignored.
        repeat(group.length) { formatIndex ->
            val format = group.getFormat(formatIndex)
            if (isMatchingVttFormat(format, lang)) {
                val builder = tracks.buildUponParameters()
                applyOverride(builder, rendererIndex, trackGroups)

                applySelectionOverride(
                    builder = builder,
                    override = createSelectionOverride(groupIndex, formatIndex),
                    rendererIndex = rendererIndex,
                    trackGroups = trackGroups
                )

                // The builder's changes take effect only when passed back here.
                tracks.setParameters(builder)
                return
            }
        }
    }

    private fun selectVttTrackGroups(
        tracks: DefaultTrackSelector,
        rendererIndex: Int,
        mappedInfo: MappingTrackSelector.MappedTrackInfo,
        lang: String
    ) {
        val trackGroups = mappedInfo.getTrackGroups(rendererIndex)
        // Each group is tried in turn; a later group with a match replaces the override set for an
        // earlier one, because each match clears first.
        repeat(trackGroups.length) { groupIndex ->
            selectVttTrack(tracks, rendererIndex, trackGroups, groupIndex, lang)
        }
    }

    private fun selectTextRendererTrack(
        tracks: DefaultTrackSelector,
        rendererIndex: Int,
        mappedInfo: MappingTrackSelector.MappedTrackInfo,
        lang: String
    ) {
        // Skips renderers of other types, so selectDefaultSubtitle can pass every index.
        if (mappedInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_TEXT) return
        selectVttTrackGroups(tracks, rendererIndex, mappedInfo, lang)
    }

    fun getVttFormats(mappedInfo: MappingTrackSelector.MappedTrackInfo?): List<Format> {
        return mappedInfo?.getTrackGroups(2)?.let { trackGroups ->
            val list = ArrayList<Format>()
            repeat(trackGroups.length) { index ->
                val trackGroup = trackGroups[index]
                collectVttFormats(trackGroup, list)
            }
            list
        } ?: emptyList<Format>().also {
            Logger2.log("mapped track info is null when user select new subtitle")
        }
    }

    // For ExoPlayer
    fun getSubtitleTracks(tracks: Tracks): List<ExoSubtitle> {
        val subtitlesGroups = tracks.groups.filter { group -> group.type == C.TRACK_TYPE_TEXT }
        // Dropping formats without id, language or label is what keeps the !! below from throwing.
        val vttFormats = ArrayList<Format>().apply {
            subtitlesGroups.forEach { group -> collectVttFormats(group.mediaTrackGroup, this) }
        }.filter { it.id != null && it.language != null && it.label != null }

        // languageName takes the format's language and langCode its label; languageId is always
        // empty.
        return vttFormats.map { format ->
            ExoSubtitle(
                id = format.id!!,
                languageName = format.language!!,
                langCode = format.label!!,
                languageId = ""
            )
        }
    }

    fun selectDefaultSubtitle(defaultTrackSelector: DefaultTrackSelector, langIsoCode: String) {
        // Nothing happens before the selector has mapped tracks.
        val mappedInfo = defaultTrackSelector.currentMappedTrackInfo ?: return

        repeat(mappedInfo.rendererCount) { index ->
            selectTextRendererTrack(defaultTrackSelector, index, mappedInfo, langIsoCode)
        }
    }
}
