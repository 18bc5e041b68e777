/*
 * Builds readable track names from ExoPlayer Format fields using string resources. Video joins
 * resolution and bitrate. Audio joins label or language, channel layout and bitrate. Other tracks
 * use label or language alone. Missing fields yield empty pieces, which joining skips, and an
 * entirely empty name falls back to a default string.
 */
package tv.oneplusone.player.ui.mobile.settings.provider

import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.Util
import java.util.Locale
import tv.oneplusone.player.core.settings.provider.NameProvider
import tv.oneplusone.player.ui.mobile.R

class DefaultNameProvider(
    private val resources: Resources
) : NameProvider() {

    private fun getChannelLabel(track: Format): String {
        val channelCount = track.channelCount
        // Missing or non-positive counts give no label; 6 and 7 share one string, while 3 to 5 and
        // counts above 8 take the else string.
        if (channelCount == Format.NO_VALUE || channelCount < 1) return ""
        return when (channelCount) {
            1 -> resources.getString(R.string.j)
            2 -> resources.getString(R.string.l)
            6, 7 -> resources.getString(R.string.n)
            8 -> resources.getString(R.string.o)
            else -> resources.getString(R.string.m)
        }
    }

    private fun getBitrateLabel(track: Format): String {
        val bitrate = track.bitrate
        // Bitrate is in bits per second, so 2500000 is passed as 2.5.
        return if (bitrate == Format.NO_VALUE) "" else resources.getString(R.string.i, bitrate / 1000000f)
    }

    private fun getTrackLabel(track: Format): String {
        return when {
            !track.label.isNullOrEmpty() -> track.label ?: ""
            // An explicit label wins; the undetermined language code counts as no language.
            !track.language.isNullOrEmpty() && track.language != C.LANGUAGE_UNDETERMINED -> getLanguageName(track.language!!)
            else -> ""
        }
    }

    private fun getLanguageName(language: String): String {
        // forLanguageTag needs API 21, so older devices build the locale from the raw code.
        val languageLocale: Locale = if (Util.SDK_INT >= 21) {
            Locale.forLanguageTag(language)
        } else {
            Locale(language)
        }
        return languageLocale.displayLanguage
    }

    private fun getResolutionLabel(track: Format): String {
        val width = track.width
        val height = track.height

        return if (width != Format.NO_VALUE && height != Format.NO_VALUE) {
            resources.getString(R.string.k, width, height)
        } else {
            ""
        }
    }

    private fun joinNonEmpty(vararg labels: String): String {
        var result = ""
        for (label in labels) {
            if (label.isNotEmpty()) {
                // The first non-empty label starts the result, and each later one is combined with
                // it through the pair string, so three labels nest left to right.
                result = if (TextUtils.isEmpty(result)) label
                else resources.getString(R.string.g, result, label)
            }
        }
        return result
    }

    override fun getQualityName(format: Format, formatIndex: Int, url: Uri?): String {
        return when (getTrackType(format)) {
            C.TRACK_TYPE_VIDEO -> joinNonEmpty(getResolutionLabel(format), getBitrateLabel(format))
            C.TRACK_TYPE_AUDIO -> joinNonEmpty(getTrackLabel(format), getChannelLabel(format), getBitrateLabel(format))
            else -> getTrackLabel(format)
        }.ifEmpty { resources.getString(R.string.p) }
    }

}
