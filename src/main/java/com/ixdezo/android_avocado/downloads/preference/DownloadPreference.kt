/*
 * Declares the storage type and Wi-Fi-only download settings on top of BasePreference.
 */
package com.ixdezo.android_avocado.downloads.preference

import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android.domain.preference.BasePreference

interface DownloadPreference : BasePreference {
    var storageType: StorageType
    var onlyOverWifi: Boolean
}
