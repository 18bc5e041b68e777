/*
 * Lists the storages downloads can use and marks those whose type matches the saved storage-type
 * preference. When none match, the first storage's type is saved as the preference and the list is
 * marked again, so a non-empty result has at least one selected entry.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.usecase

import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

class AvailableDownloadStorageUseCase(
    private val downloadStorageProvider: DownloadStorageProvider,
    private val downloadPreference: DownloadPreference
) {

    private fun ensureStorageSelected(storages: List<StorageItem>): List<StorageItem> {
        // Any existing selection leaves the list and preference untouched.
        return storages.firstOrNull { it.isSelected }?.let {
            storages
        } ?: kotlin.run {
            // An empty list keeps the preference unchanged and comes back empty.
            if (storages.isNotEmpty()) {
                downloadPreference.storageType = storages.first().storage.storageType
            }
            storages.map { it.copy(isSelected = it.storage.storageType == downloadPreference.storageType) }
        }
    }

    fun getAvailableStorages(): List<StorageItem> {
        val currentSelectedStorageType = downloadPreference.storageType
        val storages = downloadStorageProvider.getStorageList().map {
            StorageItem(
                storage = it,
                isSelected = it.storageType == currentSelectedStorageType
            )
        }
        return ensureStorageSelected(storages)
    }
}
