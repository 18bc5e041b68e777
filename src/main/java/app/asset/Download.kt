/*
 * Holds one download's record: which asset and URI, its status and type, the chosen track,
 * progress, any error, where it is stored, and timestamps. Id, progress, error and timestamps have
 * defaults, so callers only need the identifying fields.
 */
package app.asset

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadType

data class Download(
    val id: Int = 0,
    val assetId: String,
    val uri: String,
    val status: DownloadStatus,
    val downloadType: DownloadType,
    val downloadTrack: DownloadTrack,
    val downloadProgress: DownloadProgress = DownloadProgress.default,
    val downloadError: DownloadError? = null,
    val storage: Storage,
    val addedTimestamp: Long = 0L,
    val lastUpdateTimestamp: Long = 0L,
)
