/*
 * An abstract QualityNameProvider base that gives subclasses a way to classify an ExoPlayer Format
 * as a video or audio track type.
 */
package tv.oneplusone.player.core.settings.provider

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.MimeTypes

abstract class NameProvider : QualityNameProvider {
    protected fun getTrackType(format: Format): Int {
        var trackType = MimeTypes.getTrackType(format.sampleMimeType)
        // When the sample MIME type gives -1, the fallbacks run in order: codec strings first,
        // then video width or height, then audio channel count or sample rate.
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
                trackType = C.TRACK_TYPE_VIDEO
            } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
                trackType = C.TRACK_TYPE_AUDIO
            } else if (format.width != -1 || format.height != -1) {
                trackType = C.TRACK_TYPE_VIDEO
            } else if (format.channelCount != -1 || format.sampleRate != -1) {
                trackType = C.TRACK_TYPE_AUDIO
            } else if (format.bitrate > 0) {
                trackType = C.TRACK_TYPE_VIDEO
            }
        }
        return trackType
    }

    companion object
}
