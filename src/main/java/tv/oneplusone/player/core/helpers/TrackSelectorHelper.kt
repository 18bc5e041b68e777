/*
 * Builds quality and subtitle lists for the UI and turns the user's choice into
 * DefaultTrackSelector parameters. Quality lists come either from the selector's mapping (renderer
 * 0, group 0) or from the player's Tracks. Each path drops unsupported tracks, then keeps the
 * lowest-bitrate entry per display name. ExoQuality.index keeps the track's position in its group,
 * and selectVideoQuality later passes it back as a track index. Subtitle reading and selection go
 * through SubtitleTrackSelectorHelper, and renderer positions are fixed at 0 for video and 2 for
 * text. getPreferableStream works on ExoTrack lists alone to pick the stream URL.
 */
package tv.oneplusone.player.core.helpers

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import timber.log.Timber
import tv.oneplusone.player.core.model.ExoQuality
import tv.oneplusone.player.core.model.ExoStreamData
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.ExoTrack
import tv.oneplusone.player.core.model.QualityType
import tv.oneplusone.player.core.model.VideoResolution
import tv.oneplusone.player.core.settings.provider.QualityNameProvider

class TrackSelectorHelper(
    private val qualityNameProvider: QualityNameProvider,
    private val subtitleTrackSelectorHelper: SubtitleTrackSelectorHelper
) {

    /**
     * Clears every override on the renderer as well as setting the flag. As a result,
     * enableVideoRenderer drops a forced quality and disableSubtitleRenderer drops a forced
     * subtitle.
     */
    private fun setRenderDisabled(
        renderIndex: Int,
        trackSelector: DefaultTrackSelector,
        isRenderDisabled: Boolean,
    ) {
        val parameters = trackSelector.buildUponParameters()
        parameters.setRendererDisabled(renderIndex, isRenderDisabled)
        parameters.clearSelectionOverrides(renderIndex)
        trackSelector.setParameters(parameters)
    }

    /**
     * Matches on bitrate alone; if several variants share it, the first in the list is used.
     */
    private fun findVariantForFormat(
        variants: List<HlsMultivariantPlaylist.Variant>,
        format: Format,
    ): HlsMultivariantPlaylist.Variant? {
        return variants.firstOrNull { it.format.bitrate == format.bitrate }
    }

    /**
     * Tracks with the same provider name collapse into one entry with the lower bitrate: ("720p",
     * 3000000) and ("720p", 2500000) leave only the 2500000 one. groupBy keeps the order in which
     * names first appear, and no group is empty, so mapNotNull drops nothing. Names that came back
     * null become empty strings and merge into one entry as well.
     */
    private fun filterLowestQualityPerName(qualities: List<ExoQuality>): List<ExoQuality> {
        return qualities
            .groupBy { it.name }
            .mapNotNull { (_, group) -> group.minByOrNull { it.bitrate } }
    }

    fun enableVideoRenderer(trackSelector: DefaultTrackSelector) {
        setRenderDisabled(0, trackSelector, false)
    }

    fun disableSubtitleRenderer(trackSelector: DefaultTrackSelector) {
        setRenderDisabled(2, trackSelector, true)
    }

    fun getAvailableQualities(
        trackSelector: DefaultTrackSelector,
        listVariants: List<HlsMultivariantPlaylist.Variant>,
    ): List<ExoQuality> {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo

        if (mappedTrackInfo == null) {
            Timber.w("mapped track info is null when user select new subtitle")
            return emptyList()
        }

        val videoRenderIndex = 0
        val trackGroups = mappedTrackInfo.getTrackGroups(videoRenderIndex) ?: run {
            Timber.w("mapped track info is null when user select new subtitle")
            return emptyList()
        }
        if (trackGroups.length <= 0) {
            Timber.w("no group at index 0")
            return emptyList()
        }

        // Only the first group of the video renderer is listed, which is the same group index 0
        // that selectVideoQuality overrides.
        val trackGroup = trackGroups.get(0)
        // Null when no quality is forced; then isSelected is false for every track.
        val selectionOverride =
            trackSelector.parameters.getSelectionOverride(videoRenderIndex, trackGroups)

        return (0 until trackGroup.length).map { trackIndex ->
            val hasFormat = mappedTrackInfo.getTrackSupport(videoRenderIndex, 0, trackIndex)

            // Tracks the device cannot handle become null and are removed by filterNotNull, so the
            // index values may skip numbers.
            if (hasFormat != C.FORMAT_HANDLED) return@map null

            val format = trackGroup.getFormat(trackIndex)
            // The variant, matched by bitrate, only supplies a URL to the name provider; when
            // nothing matches, null is passed.
            val variant = findVariantForFormat(listVariants, format)

            ExoQuality(
                index = trackIndex,
                name = qualityNameProvider.getQualityName(
                    format = format,
                    formatIndex = trackIndex,
                    url = variant?.url,
                ).orEmpty(),
                isSelected = selectionOverride?.containsTrack(trackIndex) ?: false,
                bitrate = format.bitrate,
                videoResolution = VideoResolution.AUTO,
                qualityType = QualityType.UndefindQualityType
            )
        }.filterNotNull().let { filterLowestQualityPerName(it) }
    }

    fun getSubtitles(tracks: Tracks): List<ExoSubtitle> {
        return subtitleTrackSelectorHelper.getExoSubtitles(tracks)
    }

    /**
     * Same rule as getExoSubtitles: formats missing id, label or language are skipped so !! cannot throw.
     */
    fun getAvailableSubtitles(trackSelector: DefaultTrackSelector): List<ExoSubtitle> {
        return subtitleTrackSelectorHelper.getAvailableVttFormats(trackSelector)
            .filter { it.id != null && it.label != null && it.language != null }
            .map {
                ExoSubtitle(
                    id = it.id!!,
                    title = it.label!!,
                    name = it.language!!,
                    url = ""
                )
            }
    }

    fun getPreferableStream(
        tracks: List<ExoTrack>,
        preferredLanguageId: String,
        preferredQualityIndex: Int,
    ): ExoStreamData {
        // one track per language, preferring the widest resolution
        val languageFilteredTracks = tracks
            .sortedByDescending { it.resolutionWidth }
            .distinctBy { it.languageId }
        // Keeps the first track for each width in input order; this list is used only when no
        // language is given.
        val resolutionFilteredTracks = tracks
            .distinctBy { it.resolutionWidth }

        // Branch order matters. A negative quality index means language-only matching, even when
        // the language is blank too. A blank language with a non-negative index means
        // resolution-only matching. Otherwise one track must match both.
        val preferredStream = when {
            preferredQualityIndex < 0 -> languageFilteredTracks.find { it.languageId == preferredLanguageId }

            preferredLanguageId.isBlank() -> resolutionFilteredTracks
                .find { it.isResolution(preferredQualityIndex) }

            else -> tracks.find {
                it.languageId == preferredLanguageId && it.isResolution(
                    preferredQualityIndex
                )
            }
        }

        // The returned preferredQualityIndex is the chosen track's resolutionOrdinal, not the
        // index passed in, so the two can differ, most of all on fallback.
        val result = if (preferredStream == null) {
            // The fallback is the widest track overall, since languageFilteredTracks is sorted by
            // width first. For [en 1280, uk 1920, en 1920], the stable sort keeps uk ahead of en,
            // so uk 1920 is returned. An empty tracks list makes first() throw
            // NoSuchElementException.
            val defaultTrack = languageFilteredTracks.first()
            ExoStreamData(
                url = defaultTrack.url,
                audioTrackId = defaultTrack.languageId,
                preferredQualityIndex = defaultTrack.resolutionOrdinal,
            )
        } else {
            ExoStreamData(
                url = preferredStream.url,
                audioTrackId = preferredStream.languageId,
                preferredQualityIndex = preferredStream.resolutionOrdinal,
            )
        }
        return result
    }

    /**
     * Only the first video group is read; isSelected is always false and no URL reaches the name
     * provider.
     */
    fun getQualitiesFromTracks(
        tracks: Tracks,
    ): List<ExoQuality> {
        val videoGroup = tracks
            .groups
            .firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
            ?: return emptyList()

        val trackGroup = videoGroup.mediaTrackGroup

        return (0 until trackGroup.length).map { trackIndex ->
            val isSupported = videoGroup.getTrackSupport(trackIndex) == C.FORMAT_HANDLED
            if (!isSupported) return@map null

            val format = trackGroup.getFormat(trackIndex)
            ExoQuality(
                index = trackIndex,
                name = qualityNameProvider.getQualityName(
                    format = format,
                    formatIndex = trackIndex,
                    url = null,
                ).orEmpty(),
                isSelected = false,
                bitrate = format.bitrate,
                videoResolution = VideoResolution.AUTO,
                qualityType = QualityType.UndefindQualityType
            )
        }.filterNotNull().let { filterLowestQualityPerName(it) }
    }

    /**
     * Every result is marked as selected, whatever the current selection.
     */
    fun toExoQuality(
        variant: HlsMultivariantPlaylist.Variant,
        trackIndex: Int,
    ): ExoQuality {
        val format = variant.format

        // trackIndex is copied as given and is not checked against any group, so the caller
        // decides what it refers to.
        return ExoQuality(
            index = trackIndex,
            name = qualityNameProvider.getQualityName(
                format = format,
                formatIndex = trackIndex,
                url = variant.url,
            ).orEmpty(),
            isSelected = true,
            bitrate = format.bitrate,
            videoResolution = VideoResolution.AUTO,
            qualityType = QualityType.UndefindQualityType,
        )
    }

    fun selectVideoQuality(
        qualityIndex: Int,
        trackSelector: DefaultTrackSelector
    ) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo

        if (mappedTrackInfo == null) {
            Timber.w("mapped track info is null when user select new subtitle")
            return
        }

        // Group 0 of renderer 0 is the group that getAvailableQualities lists, so its index values
        // can be passed straight back here.
        val groupIndex = 0
        val videoGroup = mappedTrackInfo.getTrackGroups(0) ?: run {
            Timber.w("mapped track info is null when user select new subtitle")
            return
        }

        // qualityIndex must be ExoQuality.index, the track's position in the group, not its
        // position in the returned list. After filterLowestQualityPerName drops entries, the two
        // differ.
        val trackIndexInGroup = qualityIndex

        val params = trackSelector.buildUponParameters()
        val override = DefaultTrackSelector.SelectionOverride(groupIndex, trackIndexInGroup)

        // Re-enables the video renderer and replaces any override for this renderer and group
        // array, which pins playback to the one chosen track.
        params
            .setRendererDisabled(0, false)
            .setSelectionOverride(0, videoGroup, override)

        trackSelector.setParameters(params)
    }

    /**
     * subtitleId is compared against the format id, the field getSubtitles and getAvailableSubtitles put into
     * trackId.
     */
    fun selectSubtitle(
        subtitleId: String,
        trackSelector: DefaultTrackSelector
    ) {
        // Passes the id through unchanged. Only VTT tracks in text-type renderers are considered,
        // and with no match the selector is left as it was.
        subtitleTrackSelectorHelper.selectSubtitleLanguage(trackSelector, subtitleId)
    }

    companion object
}
