/*
 * Finds the first app-specific external files directory that exists, is mounted and is not
 * emulated, i.e. a physical volume.
 */
package com.ixdezo.android_avocado.downloads.storage.finder

import android.content.Context
import android.os.Environment
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType

class ExternalStorageFinder(private val context: Context) : StorageFinder {
    override fun findStorage(): Storage? {
        // Any exception during the scan ends the search with null.
        try {
            val files = context.getExternalFilesDirs(null)!!
            for (file in files) {
                // Entries of getExternalFilesDirs can be null when a volume is unavailable.
                if (file != null && file.exists() &&
                    !Environment.isExternalStorageEmulated(file) &&
                    Environment.getExternalStorageState(file) == Environment.MEDIA_MOUNTED
                ) {
                    return Storage(file.absolutePath, StorageType.EXTERNAL)
                }
            }
        } catch (t: Throwable) {
            // nothing to do, failure
        }
        return null
    }
}
