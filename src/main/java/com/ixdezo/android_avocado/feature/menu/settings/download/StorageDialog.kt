/*
 * Carries StorageItem rows; the subclass tells whether they feed storage selection or download
 * deletion.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

sealed class StorageDialog(val items: List<StorageItem>) {
    class SelectStorageDialog(items: List<StorageItem>) : StorageDialog(items)
    class DeleteDownloadDialog(items: List<StorageItem>) : StorageDialog(items)
}
