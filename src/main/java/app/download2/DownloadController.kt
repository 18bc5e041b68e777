/*
 * Prepares media downloads through a media3 DownloadHelper and sends add, remove, stop-reason and
 * requirement commands to the download service class. prepareDownload passes the helper to a
 * DownloadStarter, which applies one video track override plus subtitle overrides to every period,
 * builds a DownloadRequest and sends it to the service. prepareDownloadSingle passes the helper to
 * a TrackListCallback, which reads the HLS manifest and emits one DownloadTrack per height with an
 * estimated byte size. Both callbacks read track groups only from period 0 and call A on the
 * helper after emitting their result or error.
 */
package app.download2

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import app.asset.DownloadTrack
import app.asset.PageRange
import app.download3.DownloadRequestParams
import app.hls.HlsUriStub
import app.logging.Logger
import app.offline2.StorageCodec
import java.io.IOException
import java.util.concurrent.TimeUnit
import tv.oneplusone.player.download.AvocadoDownloadService
import tv.oneplusone.player.download.BaseDownloadService

class DownloadController(
    private val context: Context,
    private val dataSourceFactory: DataSource.Factory
) : DownloadServiceManager {

    // ---- Public API ----

    override fun prepareDownload(downloadRequestParams: DownloadRequestParams): ej.a_2 {
        // Unlike prepareDownloadSingle, which builds the item from the URI alone, this also passes
        // contentId twice into the builder chain.
        val mediaItem = MediaItem.Builder().k(downloadRequestParams.uri).e(downloadRequestParams.contentId).i(downloadRequestParams.contentId).build()
        val helper = DownloadHelper.forMediaItem(context, mediaItem, DefaultRenderersFactory(context), dataSourceFactory)
        // Preparation starts inside the lambda given to g, so the DownloadStarter receives that
        // lambda's emitter.
        return ej.a_2.g { emitter -> startPreparation(helper, downloadRequestParams, emitter) }
    }

    override fun prepareDownloadSingle(downloadRequestParams: DownloadRequestParams): ej.t<List<DownloadTrack>> {
        val mediaItem = MediaItem.fromUri(downloadRequestParams.uri)
        val helper = DownloadHelper.forMediaItem(context, mediaItem, DefaultRenderersFactory(context), dataSourceFactory)
        return ej.t.i { emitter -> prepareTracks(helper, downloadRequestParams, emitter) }
    }

    override fun download(contentId: String, stopReason: Int) {
        // stopReason is passed through unchanged, and the final false argument is the same in
        // every service call here.
        BaseDownloadService.sendSetStopReason(context, AvocadoDownloadService::class.java, contentId, stopReason, false)
    }

    override fun setRequirements(onlyWifi: Boolean) {
        // With onlyWifi set, the service gets the unmetered-network flag; otherwise any network
        // satisfies the requirement.
        val requirements = Requirements(if (onlyWifi) Requirements.NETWORK_UNMETERED else Requirements.NETWORK)
        BaseDownloadService.sendSetRequirements(context, AvocadoDownloadService::class.java, requirements, false)
    }

    override fun remove(contentId: String) {
        BaseDownloadService.sendRemoveDownload(context, AvocadoDownloadService::class.java, contentId, false)
    }

    override fun removeAll() {
        BaseDownloadService.sendRemoveAllDownloads(context, AvocadoDownloadService::class.java, false)
    }

    override fun stopDownload(contentId: String) {
        // This is the same call as download, with Download.STATE_STOPPED used as the stop-reason
        // value.
        BaseDownloadService.sendSetStopReason(context, AvocadoDownloadService::class.java, contentId, Download.STATE_STOPPED, false)
    }

    // ---- Helpers ----

    class TrackListCallback(
        private val downloadHelper: DownloadHelper,
        private val emitter: ej.u_2<List<DownloadTrack>>,
        private val downloadRequestParams: DownloadRequestParams
    ) : DownloadHelper.b_2 {

        /**
         * On a preparation error the error goes to the emitter first, then A is called on the
         * helper.
         */
        override fun b(helper: DownloadHelper, e: IOException) {
            emitter.onError(e)
            downloadHelper.A()
        }

        /**
         * The track list is filtered down to one track per height before it is emitted, and A is
         * called on the helper only after emission.
         */
        override fun a(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
            val tracks = buildTrackList(helper)
            val filtered = keepLowestPerHeight(tracks)
            emitter.a(filtered)
            helper.A()
        }

        /**
         * Passes this object to z so that the overrides b and a of DownloadHelper.b_2 act on this
         * helper.
         */
        fun startDownloadCallback() {
            downloadHelper.z(this)
        }

        // ---- Track list building ----

        private fun buildTrackList(helper: DownloadHelper): List<DownloadTrack> {
            // A null result gives an empty list; a non-null value that is not an HlsManifest makes
            // the cast throw.
            val hlsManifest = helper.s() as HlsManifest? ?: return emptyList()
            val sizeEstimator = SizeEstimator()
            val language = downloadRequestParams.selectedLanguage.id
            // TimeUnit truncates, so 90,500,000 microseconds becomes 90 seconds and sizes are
            // estimated on whole seconds.
            val durationSeconds = TimeUnit.MICROSECONDS.toSeconds(hlsManifest.b.u)

            val allGroups = downloadHelper.getTracks(PERIOD_INDEX)
            // Only the first video group is used; if there is none, no tracks are listed.
            val videoGroup = allGroups.groups.firstOrNull { it.d() == C.TRACK_TYPE_VIDEO }
                ?: return emptyList()

            val formats = collectFormats(videoGroup.mediaTrackGroup)
            return formats.mapIndexed { index, format ->
                val variant = hlsManifest.a.variants.find { it.b.j == format.j }
                val variantUri = variant?.a

                // Fall back to a value derived from the variant URI when the format has no height
                val height =
                    if (format.w <= 0) HlsUriStub.getDurationFromHlsUriByStub(variantUri) else format.w

                // trackIndex is the format's position in the video group, and keepLowestPerHeight
                // keeps these indices, so the emitted list can skip numbers.
                DownloadTrack(
                    trackIndex = index,
                    bitrate = format.j,
                    resolution = PageRange(format.v, height),
                    approximateSize = sizeEstimator.estimateSize(
                        format.j.toLong(),
                        durationSeconds,
                        variantUri
                    ),
                    language = format.d ?: language
                )
            }
        }

        private fun collectFormats(trackGroup: TrackGroup): List<Format> {
            val formats = ArrayList<Format>()
            // Formats are read in index order 0 until a, so list positions line up with the
            // group's own track indices.
            for (i in 0 until trackGroup.a) {
                formats.add(trackGroup.getFormat(i))
            }
            return formats
        }

        private fun keepLowestPerHeight(tracks: List<DownloadTrack>): List<DownloadTrack> {
            val result = ArrayList<DownloadTrack>()
            // groupBy keeps first-appearance order. Every group is non-empty, so minByOrNull
            // always finds a track; on equal bitrates the first one wins. Example: 1,500,000 and
            // 2,000,000 with the same pages keeps 1,500,000.
            val byHeight = tracks.groupBy { it.resolution.pages }
            for (group in byHeight.values) {
                group.minByOrNull { it.bitrate }?.let { result.add(it) }
            }
            return result
        }
    }

    class DownloadStarter(
        private val context: Context,
        private val downloadHelper: DownloadHelper,
        private val downloadRequestParams: DownloadRequestParams,
        private val completableEmitter: ej.b_2
    ) : DownloadHelper.b_2 {

        /**
         * The exception is logged twice, once as text before the emitter error and once after A is
         * called.
         */
        override fun b(helper: DownloadHelper, e: IOException) {
            Logger.d("onPrepareError: $e")
            completableEmitter.onError(e)
            downloadHelper.A()
            Logger.e(e)
        }

        override fun a(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
            runCatching {
                val periodCount = helper.t()
                // With zero periods no overrides are applied. startDownloadNow already calls A and
                // completes the emitter, so A is called again here.
                if (periodCount == 0) {
                    Logger.d("No periods found. Downloading entire stream.")
                    startDownloadNow()
                    downloadHelper.A()
                    return@runCatching
                }

                val allGroups = downloadHelper.getTracks(PERIOD_INDEX)
                val selectedVideoTrack = downloadRequestParams.videoTrackIndex

                // Overrides are built each time from period 0's tracks and applied to every
                // period, with n called before j for each period.
                for (pi in 0 until helper.t()) {
                    downloadHelper.n(pi)
                    downloadHelper.j(pi, buildSelectionParameters(allGroups, selectedVideoTrack))
                }

                val downloadRequest = buildDownloadRequest()
                // A request with no stream keys is reported as an error instead of being sent to
                // the service.
                if (downloadRequest.d.isEmpty()) {
                    completableEmitter.onError(IllegalStateException("No stream keys selected"))
                    downloadHelper.A()
                    return@runCatching
                }
                startDownload(downloadRequest)
            }.onFailure {
                completableEmitter.onError(it)
                downloadHelper.A()
            }
        }

        fun startPrepare() {
            downloadHelper.z(this)
        }

        // ---- Parameter building ----

        private fun buildSelectionParameters(allGroups: Tracks, selectedVideoTrack: Int): t2.n_2.e_2 {
            val parameters = createSelectionBuilder()
            addVideoSelection(allGroups, selectedVideoTrack, parameters)
            addSubtitleSelections(allGroups, parameters)
            return parameters.G()
        }

        private fun createSelectionBuilder(): t2.n_2.e_2.a_2 {
            return t2.n_2.e_2.h(context).a().s0(false)
        }

        private fun addVideoSelection(
            allGroups: Tracks,
            selectedVideoTrack: Int,
            parameters: t2.n_2.e_2.a_2
        ) {
            // This takes the first group regardless of its type. If there are no groups, the index
            // access throws and a's onFailure reports it.
            val videoGroup = allGroups.groups[0]
            Logger.d("addVideoTrackSelection: $videoGroup, trackIndex= $selectedVideoTrack")
            val selection = TrackSelectionOverride(videoGroup.mediaTrackGroup, selectedVideoTrack)
            parameters.k0(selection)
        }

        private fun addSubtitleSelections(allGroups: Tracks, parameters: t2.n_2.e_2.a_2) {
            val subtitlesSelections = collectSubtitleTracks(allGroups)
            for (selection in subtitlesSelections) {
                Logger.d("addSubtitlesTrackSelections: ${selection.a}")
                parameters.k0(selection)
            }
        }

        /**
         * Returns at most one override per text group: the last index whose format has a non-null
         * d. Example: formats with d of "en", null, "uk" select index 2. Groups with no such
         * format get no override, and HashMap iteration gives no set order.
         */
        private fun collectSubtitleTracks(allGroups: Tracks): List<TrackSelectionOverride> {
            val textGroups = allGroups.groups.filter { it.d() == C.TRACK_TYPE_TEXT }
            val selected = HashMap<TrackGroup, Int>()
            for (group in textGroups) {
                var trackIndex = 0
                var isLast = false
                // Probe formats until the index runs past the end of the group
                while (!isLast) {
                    try {
                        if (group.mediaTrackGroup.getFormat(trackIndex).d != null) {
                            selected.put(group.mediaTrackGroup, trackIndex)
                        }
                        trackIndex += 1
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        isLast = true
                    }
                }
            }
            return selected.entries.map { (trackGroup, trackIndex) ->
                TrackSelectionOverride(trackGroup, trackIndex)
            }
        }

        // ---- Start downloads ----

        private fun startDownloadNow() {
            startDownload(buildDownloadRequest())
        }

        /**
         * The request is sent and A is called before onComplete, so completion signals that the
         * service already has the request.
         */
        private fun startDownload(request: DownloadRequest) {
            Logger.d("startDownload: ${request.b}")
            BaseDownloadService.sendAddDownload(context, AvocadoDownloadService::class.java, request, false)
            downloadHelper.A()
            completableEmitter.onComplete()
        }

        /**
         * contentId becomes the request id, and the serialized storage choice is stored as the
         * request's data.
         */
        private fun buildDownloadRequest(): DownloadRequest {
            val serializedData = StorageCodec.serialize(downloadRequestParams.selectedStorage)
            return downloadHelper.getDownloadRequest(downloadRequestParams.contentId, serializedData)
        }
    }

    private fun prepareTracks(
        helper: DownloadHelper,
        downloadRequestParams: DownloadRequestParams,
        emitter: ej.u_2<List<DownloadTrack>>
    ) {
        TrackListCallback(helper, emitter, downloadRequestParams).startDownloadCallback()
    }

    private fun startPreparation(
        helper: DownloadHelper,
        downloadRequestParams: DownloadRequestParams,
        completableEmitter: ej.b_2
    ) {
        DownloadStarter(context, helper, downloadRequestParams, completableEmitter).startPrepare()
    }

    private class SizeEstimator {
        /**
         * The ranges are inclusive and adjacent ones share endpoints. 928,000 lies in both the low
         * and mid ranges; mapOf keeps insertion order, so the low range wins. Bitrates from
         * 1,728,001 to 1,999,999 and above 20,000,000 match no range.
         */
        private val rangeLow = 0L..928_000L
        private val rangeMid = 928_000L..1_228_000L
        private val rangeUpper = 1_228_000L..1_728_000L
        private val rangeHigh = 2_000_000L..4_660_000L
        private val rangeTop = 4_660_000L..20_000_000L

        private val multipliers = mapOf(
            rangeLow to 1.10f,
            rangeMid to 1.07f,
            rangeUpper to 1.05f,
            rangeHigh to 1.04f,
            rangeTop to 1.03f
        )

        // Bytes = bits per second * seconds / 8, scaled by an overhead factor
        fun estimateSize(bitrate: Long, durationSeconds: Long, uri: Uri?): Long {
            val multiplier = getMultiplierForUrl(bitrate, uri?.toString())
            // Division by 8 is integer division done before the float multiply. Example: 1,000,000
            // bps for 600 s gives 75,000,000, times 1.07 from the mid range, so 80,250,000 bytes.
            return (bitrate * durationSeconds / 8 * multiplier).toLong()
        }

        private fun getMultiplierForUrl(bitrate: Long, url: String?): Float {
            // A URI containing this host substring always gets 0.85, whatever the bitrate.
            return if (url != null && "kyivstar.ua" in url) {
                0.85f
            } else {
                getBandwidthMultiplier(bitrate)
            }
        }

        private fun getBandwidthMultiplier(bitrate: Long): Float {
            // An unmatched bitrate falls back to 1.10, the same factor as the lowest range.
            val range = multipliers.keys.firstOrNull { bitrate in it } ?: return 1.10f
            return multipliers[range] ?: 1.10f
        }
    }

    companion object {
        /**
         * Tracks are read only from period 0, even when applying overrides to later periods.
         */
        private const val PERIOD_INDEX = 0
    }
}
