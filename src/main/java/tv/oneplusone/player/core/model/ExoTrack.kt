/*
 * Describes one playable stream by its URL, language, frame size and optional DRM data, and
 * buckets its width into a VideoResolution ordinal for quick comparison. equals and hashCode use
 * the five constructor values. The ordinal is left out of both because it is derived from the
 * width.
 */
package tv.oneplusone.player.core.model

import com.ixdezo.android.domain.model.play.DrmInfo

class ExoTrack(
    val url: String,
    val languageId: String,
    val resolutionWidth: Int,
    val resolutionHeight: Int,
    val drmInfo: DrmInfo?
) {
    val resolutionOrdinal = VideoResolution.fromWidth(resolutionWidth).ordinal


    /**
     * Compares against an enum ordinal. For example, width 1280 gives HD_720, whose ordinal is 3,
     * so isResolution(3) returns true.
     */
    fun isResolution(id: Int): Boolean = resolutionOrdinal == id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExoTrack) return false
        if (url != other.url) return false
        if (languageId != other.languageId) return false
        if (resolutionWidth != other.resolutionWidth) return false
        if (resolutionHeight != other.resolutionHeight) return false
        if (drmInfo != other.drmInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + languageId.hashCode()
        result = 31 * result + resolutionWidth
        result = 31 * result + resolutionHeight
        result = 31 * result + (drmInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExoTrack(url=$url, languageId=$languageId, resolutionWidth=$resolutionWidth, resolutionHeight=$resolutionHeight, drmInfo=$drmInfo)"
    }
}
