/*
 * Lists what must be fetched to download or remove an HLS item: playlists, media segments,
 * initialization segments and encryption keys. Each is a DataSpec stamped with the item's mediaId
 * as custom data. SegmentDownloader drives the work and calls getSegments with the parsed
 * manifest; getSegments loads each media playlist through getManifest and builds the list with
 * addSegment and createDataSpec. At construction the init block also replaces the superclass's
 * manifest DataSpec with one from createDataSpec, so the manifest request carries the same custom
 * data.
 */
package tv.oneplusone.player.download.hls

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.SegmentDownloader
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.UriUtil
import com.ixdezo.android_avocado.downloads.getDownloadKey
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.Executor

/**
 * The default executor runs each task on the calling thread.
 */
class CustomHlsDownloader(
    private val mediaItem: MediaItem,
    manifestParser: ParsingLoadable.Parser<HlsPlaylist> = HlsPlaylistParser(),
    cacheDataSourceFactory: CacheDataSource.Factory,
    executor: Executor = Executor(Runnable::run)
) : SegmentDownloader<HlsPlaylist>(
    mediaItem,
    manifestParser,
    cacheDataSourceFactory,
    executor
) {
    private fun applyCacheKey(builder: DataSpec.Builder): DataSpec.Builder {
        // Every spec from this downloader carries the mediaId as its custom data, which the cache key factory reads.
        builder.setCustomData(mediaItem.mediaId)
        return builder
    }

    private fun addPlaylistRequests(mediaPlaylistUrls: List<Uri>, out: MutableList<DataSpec>) {
        for (i in mediaPlaylistUrls.indices) {
            out.add(createDataSpec(mediaPlaylistUrls[i]))
        }
    }

    private fun addSegment(
        mediaPlaylist: HlsMediaPlaylist,
        segment: HlsMediaPlaylist.Segment,
        seenEncryptionKeyUris: HashSet<Uri>,
        out: ArrayList<SegmentDownloader.Segment>
    ) {
        val baseUri = mediaPlaylist.baseUri
        // Segment times are absolute: a playlist starting at 10,000,000 us with a segment at
        // relative 4,000,000 us gives 14,000,000 us, and the key request takes the same time.
        val startTimeUs = mediaPlaylist.startTimeUs + segment.relativeStartTimeUs
        val keyUri = segment.fullSegmentEncryptionKeyUri
        if (keyUri != null) {
            val resolvedKeyUri = UriUtil.resolveToUri(baseUri, keyUri)
            // The set is shared by all playlists in one getSegments call, so a key URI used by
            // many segments is listed once, just before the first segment that needs it.
            if (seenEncryptionKeyUris.add(resolvedKeyUri)) {
                out.add(SegmentDownloader.Segment(startTimeUs, createDataSpec(resolvedKeyUri)))
            }
        }
        // Segment requests keep the playlist's byte range and, unlike playlist and key requests,
        // do not set FLAG_ALLOW_GZIP.
        val segmentDataSpec = applyCacheKey(
            DataSpec.Builder()
                .setUri(UriUtil.resolveToUri(baseUri, segment.url))
                .setPosition(segment.byteRangeOffset)
                .setLength(segment.byteRangeLength)
        ).build()
        out.add(SegmentDownloader.Segment(startTimeUs, segmentDataSpec))
    }

    private fun createDataSpec(uri: Uri): DataSpec {
        return applyCacheKey(DataSpec.Builder().setUri(uri).setFlags(DataSpec.FLAG_ALLOW_GZIP))
            .build()
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun getSegments(
        dataSource: DataSource,
        manifest: HlsPlaylist,
        removing: Boolean
    ): List<Segment> {
        val playlistUris: MutableList<DataSpec> = ArrayList()
        // A multivariant playlist yields one request per media playlist; a plain media playlist is
        // requested again from its own base URI.
        if (manifest is HlsMultivariantPlaylist) {
            addPlaylistRequests(manifest.mediaPlaylistUrls, playlistUris)
        } else {
            val spec = createDataSpec(Uri.parse(manifest.baseUri))
            playlistUris.add(spec)
        }
        val segments = ArrayList<Segment>()
        val encryptionKeyUris = HashSet<Uri>()
        for (playlistUri in playlistUris) {
            // Each playlist is listed itself at time 0, so it is cached on download and deleted on
            // removal along with its segments.
            segments.add(SegmentDownloader.Segment( /* startTimeUs= */0, playlistUri))
            var mediaPlaylist: HlsMediaPlaylist
            try {
                mediaPlaylist = getManifest(dataSource, playlistUri, removing) as HlsMediaPlaylist
            } catch (e: IOException) {
                // During removal an unreadable playlist is skipped so the rest can still be
                // deleted; during download the failure ends the call.
                if (removing) {
                    continue
                } else {
                    throw e
                }
            }
            var previousInitSegment: HlsMediaPlaylist.Segment? = null
            val playlistSegments = mediaPlaylist.segments
            for (i in 0 until playlistSegments.size) {
                val segment = playlistSegments[i]
                val initSegment = segment.initializationSegment
                // A new entry is added only when the init segment differs from the previous one,
                // so a run of segments sharing one init segment lists it once; an init segment
                // that comes back after a different one is listed again.
                if (initSegment != null && initSegment != previousInitSegment) {
                    previousInitSegment = initSegment
                    addSegment(mediaPlaylist, initSegment, encryptionKeyUris, segments)
                }
                addSegment(mediaPlaylist, segment, encryptionKeyUris, segments)
            }
        }
        return segments
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun replaceManifestDataSpec() {
        // Does nothing when the item has no local configuration or no URI.
        mediaItem.localConfiguration?.uri?.let { uri ->
            val manifestDataSpec =
                SegmentDownloader::class.java.getDeclaredField("a").apply { isAccessible = true }
            manifestDataSpec.set(this, createDataSpec(uri))
        }
    }

    init {
        // Runs after the superclass constructor; any failure is only logged under the download key
        // tag, and the downloader keeps whatever manifest DataSpec the superclass set up.
        runCatching {
            replaceManifestDataSpec()
        }.onFailure {
            Timber.tag(getDownloadKey()).e(it, "Update ManifestDataSpec failed")
        }
    }

}
