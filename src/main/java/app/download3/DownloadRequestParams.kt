/*
 * Bundles one download request's content id, URI, video track index, language and storage;
 * language defaults to DownloadTrackGroup's default.
 */
package app.download3

import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.Storage

data class DownloadRequestParams(
    val contentId: String,
    val uri: String,
    val videoTrackIndex: Int = 0,
    val selectedLanguage: Language = DownloadTrackGroup.getDefaultLanguage(),
    val selectedStorage: Storage
)
