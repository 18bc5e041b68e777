package app.storage

import android.content.Context
import android.os.Environment
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.storage.finder.StorageFinder

/**
 * This class checks available external storages. It can be one of SDCARDs when they exist.
 */
class ExternalStorageProvider(private val context: Context) : StorageFinder {

    /**
     * Method for finding first available external storage.
     * It checks all available external storages and returns the first existing one, which is not emulated and is in mounted state.
     *
     * @return available external storage, or null if there is none
     */
    override fun findStorage(): Storage? {
        // Any exception while probing volumes is swallowed and the method returns null.
        runCatching {
            context.getExternalFilesDirs(null).forEach { filesDir ->
                if (filesDir != null && filesDir.exists() && !Environment.isExternalStorageEmulated(filesDir) && Environment.getExternalStorageState(filesDir) == Environment.MEDIA_MOUNTED) {
                    // This returns from findStorage itself, because forEach and runCatching are
                    // inline.
                    return Storage(filesDir.absolutePath, StorageType.EXTERNAL)
                }
            }
        }

        // Reached when no volume is existing, mounted and not emulated.
        return null
    }
}
