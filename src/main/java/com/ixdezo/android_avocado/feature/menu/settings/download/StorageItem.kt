/*
 * Pairs an offline Storage with its selection state and its StorageInfo; the info defaults to all
 * zeros when none is given.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import app.offline2.StorageInfo

data class StorageItem(
    val storage: Storage,
    val isSelected: Boolean,
    val storageInfo: StorageInfo = StorageInfo(0L, 0L, 0L)
) {
    /**
     * Computed from storageType on every read, so it always follows the current storage.
     */
    val isExternalStorage: Boolean
        get() = storage.storageType == StorageType.EXTERNAL
}
