/*
 * Downloads an HLS stream into the cache by turning its playlists into an ordered list of requests
 * for SegmentDownloader to fetch. collectSegments takes either a multivariant playlist, expanding
 * its playlist.d entries, or a single playlist. It then loads each media playlist and adds
 * requests for the playlist file itself, any key URI, any init segment and every media segment
 * inside the time window. Each data spec built here passes through applyCacheKey, so all of them
 * carry the same mediaItem.a. Construction also overwrites the superclass field c through
 * reflection in setManifestDataSpec.
 */
package app.hls.download

import logging.Logger
import Y1.O_2
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.offline.SegmentDownloader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import app.downloads.data.DownloadTag
import b2.h_2
import java.io.IOException
import java.util.concurrent.Executor
import unnamed.o0

/**
 * The default executor runs each task inline on the calling thread, and the default parser is
 * HlsPlaylistParser; the three numbers go to the superclass unchanged.
 */
class HlsCacheDownloader(
    private val mediaItem: MediaItem,
    manifestParser: ParsingLoadable.Parser<o0.f> = HlsPlaylistParser(),
    cacheDataSourceFactory: CacheDataSource.Factory,
    executor: Executor = Executor { it.run() }
) : SegmentDownloader<o0.f>(
    mediaItem,
    manifestParser,
    cacheDataSourceFactory,
    executor,
    20000L,
    0L,
    -9223372036854775807L
) {

    init {
        // Any failure here, including a missing field c, is logged and swallowed, so the
        // downloader is still built with field c as the superclass set it.
        runCatching {
            setManifestDataSpec()
        }.onFailure { error ->
            Logger.t(DownloadTag.getDownloadTag())
                .e(error, "Update ManifestDataSpec failed")
        }
    }

    // Each builder in this class calls this before a(), so every spec gets the same mediaItem.a.
    private fun h_2.b_2.applyCacheKey() {
        b(mediaItem.a)
    }

    private fun addDataSpecs(mediaPlaylistUrls: List<Uri>, dataSpecs: MutableList<h_2>) {
        for (i in mediaPlaylistUrls.indices) {
            dataSpecs.add(buildDataSpec(mediaPlaylistUrls[i]))
        }
    }

    private fun addSegmentRequests(
        mediaPlaylist: HlsMediaPlaylist,
        segment: HlsMediaPlaylist.Segment,
        segmentUrls: HashSet<Uri>,
        requests: ArrayList<SegmentDownloader.Segment>
    ) {
        val baseUri = mediaPlaylist.a

        // Example: mediaPlaylist.h 5_000_000 plus segment.e 2_000_000 gives 7_000_000, and the key
        // request reuses that time.
        val segmentStartTimeUs = mediaPlaylist.h + segment.e

        val keyUri = segment.g
        if (keyUri != null) {
            val absoluteKeyUri = O_2.d(baseUri, keyUri)

            // HashSet.add returns false for a URI already seen, so a key shared by ten segments is
            // requested once across all playlists in one collectSegments call.
            if (segmentUrls.add(absoluteKeyUri)) {
                requests.add(SegmentDownloader.Segment(segmentStartTimeUs, buildDataSpec(absoluteKeyUri)))
            }
        }

        // Media and init segments bypass the dedup set, so each call adds a request. This builder
        // also gets segment.i and segment.j, which buildDataSpec never sets.
        val dataSpec1 = h_2.b_2()
        dataSpec1.j(O_2.d(baseUri, segment.a))
        dataSpec1.i(segment.i)
        dataSpec1.h(segment.j)

        dataSpec1.applyCacheKey()

        requests.add(SegmentDownloader.Segment(segmentStartTimeUs, dataSpec1.a()))
    }

    // Used for playlists and keys; unlike segment specs, it sets c(1).
    private fun buildDataSpec(uri: Uri): h_2 {
        val dataSpec = h_2.b_2()
        dataSpec.j(uri)
        dataSpec.c(1)

        dataSpec.applyCacheKey()

        return dataSpec.a()
    }

    override fun getSegments(
        dataSource: DataSource,
        manifest: o0.f,
        allowIncompleteList: Boolean
    ): List<SegmentDownloader.Segment> {
        return collectSegments(dataSource, manifest, allowIncompleteList)
    }

    protected fun collectSegments(
        dataSource: DataSource,
        playlist: o0.f,
        allowIncompleteList: Boolean
    ): List<SegmentDownloader.Segment> {
        val dataSpecs: MutableList<h_2> = ArrayList()
        when (playlist) {
            is HlsMultivariantPlaylist -> addDataSpecs(playlist.d, dataSpecs)
            else -> {
                // A lone media playlist is fetched again from its own playlist.a.
                val uri: Uri = Uri.parse(playlist.a)
                val dataSpec = buildDataSpec(uri)
                dataSpecs.add(dataSpec)
            }
        }

        val requests = ArrayList<SegmentDownloader.Segment>()
        val segmentUrls = HashSet<Uri>()
        for (dataSpec in dataSpecs) {
            // The playlist spec is added before the playlist is loaded, so it stays in the list
            // even when loading fails and the playlist is skipped.
            requests.add(SegmentDownloader.Segment(0, dataSpec))

            val mediaPlaylist: HlsMediaPlaylist
            try {
                mediaPlaylist = getManifest(dataSource, dataSpec, allowIncompleteList) as HlsMediaPlaylist
            } catch (e: IOException) {
                // Only incomplete lists tolerate a playlist that cannot be loaded; otherwise the
                // first IOException aborts the whole collection.
                if (allowIncompleteList) {
                    continue
                }
                throw e
            }

            val segments = mediaPlaylist.r
            // With allowIncompleteList the window runs from 0 with no end limit; otherwise the
            // inherited a and b bound it, with b acting as a length added to a.
            val startTimeUs = if (allowIncompleteList) 0L else a
            // -9223372036854775807L means no end limit
            val endTimeUs = if (allowIncompleteList) -9223372036854775807L else b

            var lastInitSegment: HlsMediaPlaylist.Segment? = null

            for (i in segments.indices) {
                val segment = segments[i]
                val segmentStartTimeUs: Long = mediaPlaylist.h + segment.e
                val segmentEndTimeUs: Long = segmentStartTimeUs + segment.c.toLong()
                // Example: with startTimeUs 10_000_000, a segment starting at 6_000_000 and
                // lasting 4_000_000 ends at 10_000_000 and is skipped. With endTimeUs 30_000_000,
                // the first segment starting at or after 40_000_000 stops the loop.
                if (segmentEndTimeUs > startTimeUs) {
                    if (endTimeUs != -9223372036854775807L && segmentStartTimeUs >= startTimeUs + endTimeUs
                    ) {
                        break
                    }
                    val initSegment = segment.b
                    // != compares with equals, so consecutive segments sharing one init segment
                    // add it once, and it is added again whenever it changes.
                    if (initSegment != null && initSegment != lastInitSegment) {
                        lastInitSegment = initSegment
                        addSegmentRequests(
                            mediaPlaylist,
                            initSegment,
                            segmentUrls,
                            requests
                        )
                    }
                    addSegmentRequests(
                        mediaPlaylist,
                        segment,
                        segmentUrls,
                        requests
                    )
                }
            }
        }
        // Per playlist, the order is the playlist request first, then each segment's key, init and
        // media requests.
        return requests
    }

    fun setManifestDataSpec() {
        val mediaItemConfiguration = mediaItem.b
        // Does nothing when mediaItem.b or its a is null.
        mediaItemConfiguration?.a?.let { manifestUri ->
            // SegmentDownloader.c is not accessible, so it is set via reflection
            val cField = SegmentDownloader::class.java.getDeclaredField("c")
            cField.isAccessible = true
            // getDeclaredField throws when the field is absent, and the init block catches that.
            cField.set(this, buildDataSpec(manifestUri))
        }
    }

}
