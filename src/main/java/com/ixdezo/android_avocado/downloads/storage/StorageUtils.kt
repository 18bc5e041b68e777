/*
 * Storage helpers that delete the download content folder under a volume's path and check a list
 * for an external volume.
 */
package com.ixdezo.android_avocado.downloads.storage

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import app.downloads.data.DownloadTag
import logging.Logger
import java.io.File

private const val DOWNLOAD_CONTENT_DIRECTORY = "exo_download"

fun Storage.clearDownloadStorage() {
    try {
        Logger.tag(DownloadTag.getDownloadTag()).d("Clear download storage: $path")

        // Only the exo_download folder is removed, and other files under the volume path stay.
        val file = File(this.path, DOWNLOAD_CONTENT_DIRECTORY)
        if (file.exists()) {
            file.deleteRecursively()
        }
    } catch (e: Throwable) {
        // Failures while clearing are ignored
    }
}

fun List<Storage>.hasExternalStorage(): Boolean =
    find { it.storageType == StorageType.EXTERNAL } != null
