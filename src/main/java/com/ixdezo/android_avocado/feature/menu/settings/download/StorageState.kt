/*
 * Tells which dialog lists the storage items: one for deleting, one for choosing storage.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

sealed class StorageState(val items: List<StorageItem>) {
    class DeleteState(items: List<StorageItem>) : StorageState(items)
    class SelectState(items: List<StorageItem>) : StorageState(items)
}
