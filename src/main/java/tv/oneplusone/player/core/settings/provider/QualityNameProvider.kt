/*
 * Contract for building a display name for a track Format from its index and an optional URL. The
 * result may be null.
 */
package tv.oneplusone.player.core.settings.provider

import android.net.Uri
import com.google.android.exoplayer2.Format

interface QualityNameProvider {
    fun getQualityName(format: Format, formatIndex: Int, url: Uri?): String?
}
