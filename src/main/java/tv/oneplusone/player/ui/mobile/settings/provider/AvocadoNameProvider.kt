/*
 * Builds quality labels for video and text tracks. It prefers the format's height, then a
 * resolution token such as "720p" in the URL's first path segment, then a locale name chosen by
 * format index. Other track types get an empty label. parseHeight reads the same token as a
 * number.
 */
package tv.oneplusone.player.ui.mobile.settings.provider

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import tv.oneplusone.player.core.settings.provider.NameProvider

class AvocadoNameProvider(private val localeArray: Array<String>) : NameProvider() {

    companion object {
        val heightRegex = Regex("[0-9]{3,4}p")

        // Reads the height from a path segment such as "720p"
        fun parseHeight(url: Uri?): Int {
            if (url == null) return 0
            val segment = url.pathSegments.take(2).firstOrNull() ?: return 0
            val match = heightRegex.find(segment) ?: return 0
            // For "1080p", the trailing "p" is dropped and 1080 is parsed; a missing URL, segment
            // or match gives 0.
            return match.value.dropLast(1).toInt()
        }
    }

    private fun localeNameAt(formatIndex: Int): String {
        // Only indices 0 to 2 read from localeArray; any other index gives an empty string.
        return if (formatIndex in 0..2) localeArray[formatIndex] else ""
    }

    private fun formatQualityLabel(format: Format, formatIndex: Int, url: Uri?): String {
        return when {
            format.height > 0 -> "${format.height}p"
            url != null -> findResolutionToken(url) ?: localeNameAt(formatIndex)
            else -> localeNameAt(formatIndex)
        }
    }

    private fun findResolutionToken(url: Uri): String? {
        val segment = url.pathSegments.take(2).firstOrNull() ?: return null
        return heightRegex.find(segment)?.value
    }

    override fun getQualityName(format: Format, formatIndex: Int, url: Uri?): String {
        return when (getTrackType(format)) {
            C.TRACK_TYPE_VIDEO,
            C.TRACK_TYPE_TEXT -> formatQualityLabel(format, formatIndex, url)
            else -> ""
        }
    }

}
