/*
 * Turns download actions for content IDs into commands sent to the app's download service. It also
 * prepares media through DownloadHelper, either to list the video tracks that can be downloaded or
 * to queue a download with a chosen video track and subtitles. requestDownload and enqueueDownload
 * each build a fresh DownloadHelper and wrap its asynchronous prepare callback in an Rx Single or
 * Completable. A callback object made for each call signals the emitter and releases the helper.
 * The video track index in each returned DownloadTrack is the format's position in the first video
 * group, and StartDownloadHelper later uses that value as the override index in group 0. Every
 * service command passes false for the foreground flag.
 */
package tv.oneplusone.player.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.upstream.DataSource
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.player.download.AvocadoDownloadService
import com.ixdezo.android_avocado.downloads.model.Resolution
import com.ixdezo.android_avocado.downloads.storage.model.StorageDeserializer
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tv.oneplusone.player.download.model.DownloadRequestParams
import tv.oneplusone.player.ui.mobile.settings.provider.AvocadoNameProvider

class DownloadServiceManagerImpl(
    private val context: Context,
    private val dataSourceFactory: DataSource.Factory,
) : DownloadServiceManager {

    override fun remove(contentId: String) {
        DownloadService.sendRemoveDownload(
            context,
            AvocadoDownloadService::class.java,
            contentId,
            false
        )
    }

    override fun resumeDownload(contentId: String) {
        DownloadService.sendSetStopReason(
            context,
            AvocadoDownloadService::class.java,
            contentId,
            1,
            false
        )
    }

    override fun cancelAllDownloads() {
        DownloadService.sendRemoveAllDownloads(context, AvocadoDownloadService::class.java, false)
    }

    /**
     * Passing true requires an unmetered network; passing false lets downloads run on any network
     * connection.
     */
    override fun setDownloadsEnabled(enabled: Boolean) {
        DownloadService.sendSetRequirements(
            context,
            AvocadoDownloadService::class.java,
            Requirements(if (enabled) Requirements.NETWORK_UNMETERED else Requirements.NETWORK),
            false
        )
    }

    override fun stopDownload(contentId: String, stopReason: Int) {
        DownloadService.sendSetStopReason(
            context,
            AvocadoDownloadService::class.java,
            contentId,
            stopReason,
            false
        )
    }

    /**
     * The helper is built when this is called, but prepare only runs when the Single is
     * subscribed, and the list arrives later through the helper's callback.
     */
    override fun requestDownload(downloadRequestParams: DownloadRequestParams): Single<List<DownloadTrack>> {
        val mediaItem = MediaItem.fromUri(downloadRequestParams.uri)
        val downloadHelper = DownloadHelper.forMediaItem(
            context,
            mediaItem,
            DefaultRenderersFactory(context),
            dataSourceFactory
        )

        return Single.create { emitter ->
            FetchTracksHelper(downloadHelper, emitter, downloadRequestParams).start()
        }
    }

    override fun enqueueDownload(downloadRequestParams: DownloadRequestParams): Completable {
        // The media ID is set to the content ID here, while requestDownload builds its item from
        // the URI alone.
        val mediaItem = MediaItem.Builder()
            .setUri(downloadRequestParams.uri)
            .setMediaId(downloadRequestParams.contentId)
            .build()
        val downloadHelper = DownloadHelper.forMediaItem(
            context,
            mediaItem,
            DefaultRenderersFactory(context),
            dataSourceFactory
        )

        return Completable.create { emitter ->
            StartDownloadHelper(context, downloadHelper, downloadRequestParams, emitter).prepare()
        }
    }

    /**
     * Callback object for one enqueue: prepare starts the helper, onPrepared applies track
     * overrides and sends the request, and each outcome signals the emitter.
     */
    class StartDownloadHelper(
        private val context: Context,
        private val downloadHelper: DownloadHelper,
        private val downloadRequestParams: DownloadRequestParams,
        private val completableEmitter: CompletableEmitter,
    ) : DownloadHelper.Callback {

        fun prepare() {
            downloadHelper.prepare(this)
        }

        override fun onPrepared(helper: DownloadHelper) {
            // Any exception thrown while selecting tracks or building the request, such as
            // indexing an empty group list, is passed to the emitter as an error instead of
            // escaping the callback.
            runCatching {
                when {
                    // With no periods there is nothing to select, so the request is built from the
                    // helper's default state.
                    helper.periodCount == 0 -> {
                        Timber.Forest.d("No periods found. Downloading entire stream.")
                        startDownloadRequest()
                        downloadHelper.release()
                    }

                    else -> {
                        // Tracks are read from period 0 only, and the same parameters are applied
                        // to every period.
                        val tracks = downloadHelper.getTracks(0)
                        val videoTrackIndex = downloadRequestParams.videoTrackIndex

                        for (i in 0 until helper.periodCount) {
                            // Clearing first drops the helper's default selection, so only the
                            // overrides added below decide which streams get keys.
                            downloadHelper.clearTrackSelections(i)

                            val trackSelectionParameters =
                                buildTrackParameters(tracks, videoTrackIndex)
                            downloadHelper.addTrackSelection(i, trackSelectionParameters)
                        }

                        val downloadRequest = buildDownloadRequest()
                        // If the selection produced no stream keys, the helper is released and the
                        // Completable fails instead of queuing an empty request.
                        when {
                            downloadRequest.streamKeys.isNotEmpty() -> startDownload(downloadRequest)
                            else -> {
                                downloadHelper.release()
                                completableEmitter.onError(
                                    IllegalStateException("No stream keys selected")
                                )
                            }
                        }
                    }
                }
            }.onFailure(completableEmitter::onError)
        }

        private fun buildTrackParameters(
            tracks: Tracks,
            videoTrackIndex: Int,
        ): DefaultTrackSelector.Parameters {
            val parametersBuilder = createParametersBuilder()

            addVideoSelection(tracks, videoTrackIndex, parametersBuilder)
            addSubtitleSelections(tracks, parametersBuilder)

            return parametersBuilder.build()
        }

        /**
         * Audio channel count is not limited to what the device supports, so audio formats with
         * more channels than the device handles stay selectable for the download.
         */
        private fun createParametersBuilder(): DefaultTrackSelector.Parameters.Builder {
            return DefaultTrackSelector.Parameters.getDefaults(context)
                .buildUpon()
                .setConstrainAudioChannelCountToDeviceCapabilities(false)
        }

        private fun addVideoSelection(
            tracks: Tracks,
            videoTrackIndex: Int,
            parametersBuilder: DefaultTrackSelector.Parameters.Builder,
        ) {
            // Group 0 is taken as the video group; videoTrackIndex must be a valid format index
            // inside it, matching the index FetchTracksHelper reports.
            val videoTracks = tracks.groups[0]
            Timber.Forest
                .d("addVideoTrackSelection: $videoTracks, trackIndex= $videoTrackIndex")

            parametersBuilder
                .addOverride(TrackSelectionOverride(videoTracks.mediaTrackGroup, videoTrackIndex))
        }

        private fun addSubtitleSelections(
            tracks: Tracks,
            parametersBuilder: DefaultTrackSelector.Parameters.Builder,
        ) {
            val overrides = collectSubtitleOverrides(tracks)
            overrides.forEach { override ->
                Timber.Forest.d("addSubtitlesTrackSelections: ${override.mediaTrackGroup}")
                parametersBuilder.addOverride(override)
            }
        }

        /**
         * Builds one override per text group, pointing at the last format in that group whose
         * language is set. For formats with languages [en, null, uk] the loop stores 0 then 2, so
         * index 2 is kept. Text groups with no language-tagged format produce no override.
         */
        private fun collectSubtitleOverrides(tracks: Tracks): List<TrackSelectionOverride> {
            return tracks.groups
                .filter { it.type == C.TRACK_TYPE_TEXT }
                .fold(HashMap<TrackGroup, Int>()) { accumulator, group ->
                    var hasMoreTracks = true
                    var trackIndex = 0
                    // Walks the group's formats until the index runs past the last one.
                    while (hasMoreTracks) {
                        try {
                            if (group.mediaTrackGroup.getFormat(trackIndex).language != null) {
                                accumulator[group.mediaTrackGroup] = trackIndex
                            }
                            trackIndex++
                        } catch (ignored: ArrayIndexOutOfBoundsException) {
                            hasMoreTracks = false
                        }
                    }
                    accumulator
                }.map { TrackSelectionOverride(it.key, it.value) }
        }

        /**
         * The selected storage is serialized and passed as the request's data, so it travels with
         * the queued download.
         */
        private fun buildDownloadRequest(): DownloadRequest {
            val storage =
                StorageDeserializer.serialize(downloadRequestParams.selectedStorage)
            return downloadHelper.getDownloadRequest(downloadRequestParams.contentId, storage)
        }

        private fun startDownloadRequest() {
            val downloadRequest = buildDownloadRequest()
            startDownload(downloadRequest)
        }

        /**
         * The helper is released only after the request is handed to the service, and onComplete
         * follows, so subscribers see success once the command is sent.
         */
        private fun startDownload(downloadRequest: DownloadRequest) {
            Timber.Forest.d("startDownload: ${downloadRequest.uri}")
            (
                DownloadService.sendAddDownload(
                    context,
                    AvocadoDownloadService::class.java,
                    downloadRequest,
                    false
                )
                )

            downloadHelper.release()
            completableEmitter.onComplete()
        }

        /**
         * The error is emitted first and the helper released afterwards; the Completable never
         * completes on this path.
         */
        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            Timber.Forest
                .d("onPrepareError: $e")
            completableEmitter.onError(e)
            downloadHelper.release()
            Timber.Forest.e(e)
        }
    }

    /**
     * Callback object for one track query: after preparation it reports one DownloadTrack per
     * distinct video height and releases the helper on both success and failure.
     */
    class FetchTracksHelper(
        private val downloadHelper: DownloadHelper,
        private val emitter: SingleEmitter<List<DownloadTrack>>,
        private val downloadRequestParams: DownloadRequestParams,
    ) : DownloadHelper.Callback {

        fun start() {
            downloadHelper.prepare(this)
        }

        override fun onPrepared(helper: DownloadHelper) {
            // Tracks are reduced to one per height before the list is emitted, and the helper is
            // released only after emission.
            val trackList = selectLowestPerGroup(buildTrackList(helper))
            emitter.onSuccess(trackList)

            helper.release()
        }

        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            emitter.onError(e)
            helper.release()
        }

        private fun buildTrackList(helper: DownloadHelper): List<DownloadTrack> {
            // A null manifest yields an empty list, which the Single still emits as a success.
            val hlsManifest = helper.manifest as HlsManifest?
                ?: return emptyList()
            val sizeCalculator = ApproximateFileSizeCalculator()
            val defaultLanguage = downloadRequestParams.selectedLanguage.id
            // The playlist duration in microseconds is truncated to whole seconds, so 95,600,000
            // µs becomes 95.
            val videoDurationSec = TimeUnit.MICROSECONDS.toSeconds(
                hlsManifest.mediaPlaylist.durationUs
            )

            // Only the first video group is listed; trackId is the format's index in that group
            // and is what the caller later passes back as videoTrackIndex. With no video group the
            // result is empty.
            return downloadHelper.getTracks(PERIOD)
                .groups
                .firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
                ?.mediaTrackGroup
                ?.formatsOf()
                ?.mapIndexed { trackId, format ->
                    val variant = hlsManifest.multivariantPlaylist.variants.firstOrNull { it.format.bitrate == format.bitrate }
                    // The variant is matched by exact bitrate, and the first match wins. With no
                    // match the URI is null, so height parsing and the size multiplier get no URL.
                    val trackUri = variant?.url

                    // Formats that report no height fall back to a height parsed from the variant
                    // URI.
                    val heightToUse =
                        if (format.height <= 0) {
                            AvocadoNameProvider.parseHeight(trackUri)
                        } else {
                            format.height
                        }

                    val approximateSize = sizeCalculator.estimateFileSize(
                        format.bitrate.toLong(),
                        videoDurationSec,
                        trackUri
                    )

                    val resolution = Resolution(format.width, heightToUse)
                    // Formats without a language take the language selected in the request params.
                    val language = format.language ?: defaultLanguage

                    DownloadTrack(
                        videoTrackIndex = trackId,
                        bitrate = format.bitrate,
                        resolution = resolution,
                        estimateFileSizeInByte = approximateSize,
                        langCode = language
                    )
                }.orEmpty()
        }

        private fun TrackGroup.formatsOf(): List<Format> {
            return (0 until this.length)
                .map { this.getFormat(it) }
        }

        // Keeps the lowest-bitrate track for each height.
        private fun selectLowestPerGroup(tracks: List<DownloadTrack>): List<DownloadTrack> {
            // Heights keep the order of their first appearance. For two 720 tracks at 2,500,000
            // and 3,000,000, only the 2,500,000 one is returned.
            return tracks
                .groupBy { it.resolution.height }
                .values
                .mapNotNull { groupTracks ->
                    groupTracks.minByOrNull { it.bitrate }
                }
        }

        private companion object {
            const val PERIOD: Int = 0
        }
    }

    // Estimates the download size from bitrate and duration, scaled by an overhead multiplier.
    private class ApproximateFileSizeCalculator {

        /**
         * Bytes are bitrate in bits per second times seconds divided by 8, then scaled, and the
         * division is done on integers before the float multiply. For 2,000,000 bps over 60 s:
         * 15,000,000 bytes times 1.04 gives 15,600,000.
         */
        fun estimateFileSize(bitrate: Long, durationSec: Long, uriTrack: Uri?): Long {
            val multiplier = multiplierForUrl(bitrate, uriTrack?.toString())
            return (bitrate * durationSec / 8 * multiplier).toLong()
        }

        private fun multiplierForUrl(bitrate: Long, url: String?): Float {
            // A URL containing the checked host substring uses 0.85 whatever the bitrate; a null
            // URL falls through to the bitrate table.
            return if (url?.contains("partner-cdn.example") == true) PARTNER_CDN_MULTIPLIER else multiplierForBitrate(bitrate)
        }

        private fun multiplierForBitrate(bitrate: Long): Float {
            // Keys are checked in map insertion order, so a boundary value such as 928,000, which
            // lies in both the lowest and low ranges, takes 1.1 from the first. A bitrate in no
            // range, such as 1,800,000, also gets 1.1.
            val range = multiplierByRange.keys.firstOrNull { bitrate in it }
            return range?.let { multiplierByRange[it] ?: UNKNOWN_RANGE_MULTIPLIER }
                ?: UNKNOWN_RANGE_MULTIPLIER
        }

        companion object {
            private const val PARTNER_CDN_MULTIPLIER = 0.85f
            private const val UNKNOWN_RANGE_MULTIPLIER = 1.1f
            private val lowestRange = 0L..928_000L
            private val lowRange = 928_000L..1_228_000L
            private val midRange = 1_228_000L..1_728_000L
            private val highRange = 2_000_000L..4_660_000L
            private val topRange = 4_660_000L..20_000_000L
            private val multiplierByRange = mapOf(
                lowestRange to 1.1f,
                lowRange to 1.07f,
                midRange to 1.05f,
                highRange to 1.04f,
                topRange to 1.03f
            )
        }
    }
}
