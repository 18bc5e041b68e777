/*
 * Groups download tracks with a language and storage list; the language defaults to the shared
 * Ukrainian value declared below.
 */
package tv.oneplusone.player.download.model

import com.ixdezo.android.domain.model.play.Language

data class DownloadTrackGroup(
    val tracks: List<*>,
    val language: Language = defaultLanguage,
    val storageLocation: List<*> = emptyList<Any>()
) {
    companion object {
        val defaultLanguage = Language(
            "uk",
            "Ukrainian",
            "Ukrainian"
        )
    }
}
