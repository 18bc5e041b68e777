/*
 * Groups download tracks with one language and the storage locations available for them.
 */
package app.download3

import app.asset.DownloadTrack
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.Storage

data class DownloadTrackGroup(
    val tracks: List<DownloadTrack>,
    val language: Language = DEFAULT_LANGUAGE,
    val storageLocation: List<Storage> = emptyList(),
) {
    companion object {
        private val DEFAULT_LANGUAGE = Language("uk", "Ukrainian", "Ukrainian")

        /**
         * Exposes the private default so DownloadRequestParams can default to the same Ukrainian
         * language.
         */
        fun getDefaultLanguage(): Language {
            return DEFAULT_LANGUAGE
        }

    }
}
