/*
 * Turns StorageItem values into ListItem rows for the storage dialogs, titling each by storage
 * type and putting a formatted size in the subtitle. The two public mappings differ only in that
 * size: current free space, or free space plus the space downloads take. Each row keeps the item's
 * selection flag and carries the item itself as data.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem
import com.ixdezo.android_avocado.helpers.FileUtils

class UIStorageItemMapper(private val resourceProvider: ResourcesProvider) {

    private fun getStorageLabel(storageType: StorageType): String {
        return when (storageType) {
            // Internal and emulated external storage get the same label, so both read as internal
            // storage.
            StorageType.INTERNAL, StorageType.EXTERNAL_EMULATED -> resourceProvider.getStringOrEmpty(
                R.string.storage_type_internal_storage
            )
            StorageType.EXTERNAL -> resourceProvider.getStringOrEmpty(R.string.storage_type_external_storage)
        }
    }

    /**
     * The subtitle shows the space free once the downloads are removed, not the current free space
     * that mapFree shows.
     */
    fun mapWillBeFree(storageItem: StorageItem): ListItem<StorageItem> {
        // The sum gives the space after deletion, e.g. freeSpace 2000 and downloadUsage 500 are
        // formatted as 2500.
        val willBeFree = FileUtils.formatFileSize(storageItem.storageInfo.freeSpace + storageItem.storageInfo.downloadUsage)
        val subTitle = resourceProvider
            .getString2(R.string.download_storage_will_be_free, willBeFree)
        return ListItem(
            title = getStorageLabel(storageItem.storage.storageType),
            subtitle = subTitle,
            isSelected = storageItem.isSelected,
            data = storageItem
        )
    }

    fun mapFree(storageItem: StorageItem): ListItem<StorageItem> {
        // Only current free space is formatted, and downloadUsage is ignored here.
        val free = FileUtils.formatFileSize(storageItem.storageInfo.freeSpace)
        val subTitle = resourceProvider.getString2(R.string.storage_free, free)
        return ListItem(
            title = getStorageLabel(storageItem.storage.storageType),
            subtitle = subTitle,
            isSelected = storageItem.isSelected,
            data = storageItem
        )
    }
}
