/*
 * Supplies the app's private files directory as an INTERNAL storage location, building a fresh
 * non-null Storage on every call.
 */
package app.storage

import android.content.Context
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.storage.finder.StorageFinder

class InternalStorageProvider(private val context: Context) : StorageFinder {

    override fun findStorage(): Storage = Storage(context.filesDir.absolutePath, StorageType.INTERNAL)

}
