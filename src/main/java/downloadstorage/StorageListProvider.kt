/*
 * Builds the storage choices for download settings, marking the one whose type matches the saved
 * preference. When none matches, the first storage's type is saved as the preference and the list
 * is marked again against it.
 */
package downloadstorage

import app.domain.offline.OfflineDownloadItem
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

class StorageListProvider(
    private val downloadStorageProvider: DownloadStorageProvider,
    private val downloadPreference: OfflineDownloadItem
) {
    /**
     * A list that already has a selection is returned as is; an empty list stays empty and the
     * preference is untouched. Example: saved type X, storages A and B, nothing matches, so A is
     * saved and only A ends up selected.
     */
    private fun ensureSelectedStorage(list: List<StorageItem>): List<StorageItem> {
        if (list.any(StorageItem::selected)) return list

        if (list.isNotEmpty()) {
            downloadPreference.setStorageType(list.first().storage.storageType)
        }

        // The preference is read again after the write above, so the selection follows what was
        // actually stored.
        return list.map { it.copy(selected = it.storage.storageType == downloadPreference.getStorageType()) }
    }

    fun getStorageList(): List<StorageItem> {
        val type = downloadPreference.getStorageType()

        return downloadStorageProvider.getStorageList()
            .map { storage -> StorageItem(storage = storage, selected = storage.storageType == type) }
            .let(::ensureSelectedStorage)
    }
}
