/*
 * Reads WebVTT subtitle tracks from ExoPlayer and forces the player onto a chosen one.
 * getAvailableVttFormats reads the selector's mapping at renderer 2, and getExoSubtitles reads the
 * player's Tracks and turns VTT formats into ExoSubtitle values. selectSubtitleLanguage walks
 * every renderer of text type. For each one, applyLanguageInRenderer visits every group, and
 * selectLanguageInGroup looks for a VTT format whose id equals the given string. On a match it
 * builds on the selector's current parameters, replaces that renderer's override with the one
 * track, re-enables the renderer and commits. Every read needs currentMappedTrackInfo, which is
 * null until the selector has mapped tracks.
 */
package tv.oneplusone.player.core.helpers

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import timber.log.Timber
import tv.oneplusone.player.core.model.ExoSubtitle

class SubtitleTrackSelectorHelper {

    /**
     * Removes any existing override for this renderer and this exact TrackGroupArray. It sets
     * nothing itself; the new override comes later from applyOverride.
     */
    private fun setTrackGroupArray(
        currentParams: DefaultTrackSelector.Parameters.Builder,
        renderIndex: Int,
        trackGroupArray: TrackGroupArray,
    ) {
        currentParams.clearSelectionOverride(renderIndex, trackGroupArray)
    }

    /**
     * The first argument is the group's index within the renderer's array and the second is the
     * track index inside that group, so (1, 3) picks track 3 of group 1.
     */
    private fun createSelectionOverride(
        trackGroupArrayIndex: Int,
        trackGroupIndex: Int,
    ): DefaultTrackSelector.SelectionOverride {
        return DefaultTrackSelector.SelectionOverride(trackGroupArrayIndex, trackGroupIndex)
    }

    /**
     * A null langId matches only VTT formats whose id is also null.
     */
    private fun matchesVttLanguage(
        format: Format,
        langId: String?,
    ): Boolean {
        // Compares langId with format.id, not format.language, so callers must pass the id that
        // ExoSubtitle.id carries.
        return format.sampleMimeType == MimeTypes.TEXT_VTT && langId == format.id
    }

    private fun collectVttFormats(
        trackGroup: TrackGroup,
        formats: ArrayList<Format>,
    ) {
        // Appends to the caller's list rather than returning one, so several groups gather into
        // one list. Track support and current selection are not checked.
        for (i in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(i)
            if (format.sampleMimeType == MimeTypes.TEXT_VTT) {
                formats.add(format)
            }
        }
    }

    private fun applyLanguageInRenderer(
        defaultTrackSelector: DefaultTrackSelector,
        renderIndex: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        langId: String?,
    ) {
        // Every group of this renderer is tried, and each match commits its own parameters. An
        // override is keyed by renderer and TrackGroupArray, so a match in a later group replaces
        // one set from an earlier group.
        val renderTrackGroups = mappedTrackInfo.getTrackGroups(renderIndex)
        for (trackGroupArrayIndex in 0 until renderTrackGroups.length) {
            selectLanguageInGroup(
                defaultTrackSelector,
                renderIndex,
                renderTrackGroups,
                trackGroupArrayIndex,
                langId,
            )
        }
    }

    private fun selectLanguageInGroup(
        defaultTrackSelector: DefaultTrackSelector,
        renderIndex: Int,
        trackGroupArray: TrackGroupArray,
        trackGroupArrayIndex: Int,
        langId: String?,
    ) {
        val trackGroup = trackGroupArray.get(trackGroupArrayIndex)
        for (trackIndex in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(trackIndex)
            // Only the first matching track in a group is used; the return after committing skips
            // the rest of that group.
            if (!matchesVttLanguage(format, langId)) continue

            // Starts from the selector's current parameters, so each commit keeps earlier changes
            // such as other renderers' settings.
            val params = defaultTrackSelector.buildUponParameters()
            setTrackGroupArray(params, renderIndex, trackGroupArray)
            val trackInGroupOverride = createSelectionOverride(trackGroupArrayIndex, trackIndex)
            // applyOverride also clears the disabled flag, so a match undoes
            // disableSubtitleRenderer from TrackSelectorHelper.
            applyOverride(params, trackInGroupOverride, renderIndex, trackGroupArray)

            defaultTrackSelector.setParameters(params)
            return
        }
    }

    private fun applyLanguageToTextRenderer(
        defaultTrackSelector: DefaultTrackSelector,
        renderIndex: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        langId: String?,
    ) {
        // Picks renderers by type rather than by a fixed position, unlike getAvailableVttFormats,
        // which reads index 2.
        if (mappedTrackInfo.getRendererType(renderIndex) == C.TRACK_TYPE_TEXT) {
            applyLanguageInRenderer(defaultTrackSelector, renderIndex, mappedTrackInfo, langId)
        }
    }

    private fun applyOverride(
        currentParams: DefaultTrackSelector.Parameters.Builder,
        trackInGroupOverride: DefaultTrackSelector.SelectionOverride,
        renderIndex: Int,
        trackGroupArray: TrackGroupArray,
    ) {
        currentParams
            .setSelectionOverride(renderIndex, trackGroupArray, trackInGroupOverride)
            .setRendererDisabled(renderIndex, false)
    }

    /**
     * Returns an empty list until the player has mapped tracks. Otherwise it returns every VTT
     * format in every group of renderer 2, in group order and then track order.
     */
    fun getAvailableVttFormats(defaultTrackSelector: DefaultTrackSelector): List<Format> {
        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo
        if (mappedTrackInfo == null) {
            Timber.w("mapped track info is null when user select new subtitle")
            return emptyList()
        }

        // the text renderer sits at index 2
        val trackGroups = mappedTrackInfo.getTrackGroups(2) ?: run {
            Timber.w("mapped track info is null when user select new subtitle")
            return emptyList()
        }
        val formats = ArrayList<Format>()
        for (trackGroupArrayIndex in 0 until trackGroups.length) {
            collectVttFormats(trackGroups.get(trackGroupArrayIndex), formats)
        }
        return formats
    }

    fun getExoSubtitles(tracks: Tracks): List<ExoSubtitle> {
        // Reads the player's Tracks, not the selector's mapping, so every text group counts
        // whatever renderer index it has. Formats lacking id, label or language are dropped, so the !! below
        // never throws.
        return tracks.groups
            .filter { it.type == C.TRACK_TYPE_TEXT }.let { textGroup ->
                val foundFormats = ArrayList<Format>()
                textGroup.forEach { collectVttFormats(it.mediaTrackGroup, foundFormats) }
                foundFormats
            }
            .filter { trackFormat ->
                trackFormat.id != null && trackFormat.label != null && trackFormat.language != null
            }.map { format ->
                ExoSubtitle(
                    id = format.id!!,
                    title = format.label!!,
                    name = format.language!!,
                    url = ""
                )
            }
    }

    fun selectSubtitleLanguage(
        defaultTrackSelector: DefaultTrackSelector,
        langIsoCode: String,
    ) {
        // Returns with no change and no log when tracks are not mapped yet.
        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo ?: return

        val lang = langIsoCode

        // If no text renderer has a match, parameters stay untouched, so a text renderer that was
        // disabled stays disabled.
        for (renderIndex in 0 until mappedTrackInfo.rendererCount) {
            applyLanguageToTextRenderer(defaultTrackSelector, renderIndex, mappedTrackInfo, lang)
        }
    }
}
