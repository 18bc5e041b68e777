/*
 * Immutable record of one download: its asset, URI, status, type, chosen track, progress, optional
 * error and storage; id and timestamps default to zero, and progress defaults to a pending state.
 */
package com.ixdezo.android_avocado.downloads.model

import com.ixdezo.android.domain.model.play.offline.Storage

data class Download(
    val id: Int = 0,
    val assetId: String,
    val uri: String,
    val status: DownloadStatus,
    val downloadType: DownloadType,
    val downloadTrack: DownloadTrack,
    val downloadProgress: DownloadProgress = DownloadProgress.DEFAULT,
    val downloadError: DownloadError? = null,
    val storage: Storage,
    val addedTimestamp: Long = 0L,
    val lastUpdateTimestamp: Long = 0L,
)
