package tv.oneplusone.player.core.settings.provider

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Subclasses get a shared track type lookup and still implement getQualityName.
 */
abstract class NameProvider : QualityNameProvider {
    /**
     * The first check that matches wins, so reordering them can change the result. It returns -1
     * when no check matches.
     */
    protected fun getTrackType(format: Format): Int {
        var trackType = MimeTypes.l(format.l)
        // The fallback checks only run when the first lookup gives -1.
        if (trackType == -1) {
            if (MimeTypes.o(format.i) != null) {
                trackType = C.TRACK_TYPE_VIDEO
            } else if (MimeTypes.c(format.i) != null) {
                trackType = C.TRACK_TYPE_AUDIO
            } else if (format.q != -1 || format.r != -1) {
                trackType = C.TRACK_TYPE_VIDEO
            } else if (format.y != -1 || format.z != -1) {
                trackType = C.TRACK_TYPE_AUDIO
            } else if (format.h > 0) {
                trackType = C.TRACK_TYPE_VIDEO
            }
        }
        return trackType
    }

    companion object
}
