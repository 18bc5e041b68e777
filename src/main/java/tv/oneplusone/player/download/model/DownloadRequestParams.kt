/*
 * Carries what one download request needs: content id, uri, a video track index defaulting to 0,
 * language and storage.
 */
package tv.oneplusone.player.download.model

import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.Storage

data class DownloadRequestParams(
    val contentId: String,
    val uri: String,
    val videoTrackIndex: Int = 0,
    val selectedLanguage: Language = DownloadTrackGroup.defaultLanguage,
    val selectedStorage: Storage,
)
