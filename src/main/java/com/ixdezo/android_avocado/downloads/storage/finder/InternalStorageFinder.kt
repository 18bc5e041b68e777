/*
 * Always reports the app's internal files directory as INTERNAL storage, so unlike the external
 * finder it never returns null.
 */
package com.ixdezo.android_avocado.downloads.storage.finder

import android.content.Context
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType

class InternalStorageFinder(private val context: Context) : StorageFinder {
    override fun findStorage() = Storage(context.filesDir.absolutePath, StorageType.INTERNAL)
}
