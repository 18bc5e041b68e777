/*
 * Turns StorageItems into ListItems titled by storage type, with a subtitle showing either
 * formatted free space or total capacity. Each result keeps the item's selection state and carries
 * the StorageItem itself as its payload.
 */
package app.download.ui

import app.format.StorageSizeFormatter
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

class StorageListItemMapper(private val resourceProvider: ResourceProvider) {

    fun mapFreeSpace(storageItem: StorageItem): ListItem<StorageItem> {
        val name = storageTypeLabel(storageItem.storage.storageType)
        val freeSpace = StorageSizeFormatter.format(storageItem.storageInfo.freeSpace)
        // The formatted size fills the single argument of the free-space string resource.
        val subtitle = resourceProvider.getFormattedString(R.string.download_dialog_storage_free_space, freeSpace)
        return ListItem(name, subtitle, storageItem.isSelected, storageItem)
    }

    fun mapTotalSpace(storageItem: StorageItem): ListItem<StorageItem> {
        val name = storageTypeLabel(storageItem.storage.storageType)
        val totalSpace = StorageSizeFormatter.format(storageItem.storageInfo.totalSpace)
        // Same shape as mapFreeSpace, but it shows total space under the capacity string.
        val subtitle = resourceProvider.getFormattedString(R.string.storage_capacity, totalSpace)
        return ListItem(name, subtitle, storageItem.isSelected, storageItem)
    }

    /**
     * INTERNAL and EXTERNAL_EMULATED share the internal label; the when covers every StorageType,
     * so adding a new type needs a branch here before the code compiles.
     */
    private fun storageTypeLabel(type: StorageType): String = when (type) {
        StorageType.INTERNAL, StorageType.EXTERNAL_EMULATED ->
            resourceProvider.getStringOrEmpty(R.string.storage_internal)
        StorageType.EXTERNAL ->
            resourceProvider.getStringOrEmpty(R.string.storage_external)
    }
}
