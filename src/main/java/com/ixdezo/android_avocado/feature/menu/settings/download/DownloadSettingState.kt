/*
 * Holds one snapshot of the download settings screen; externalStorageInfo and activeDialog are
 * null when absent.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

import app.offline2.StorageInfo

data class DownloadSettingState(
    val downloadOnlyOverWifi: Boolean,
    val internalStorageInfo: StorageInfo,
    val externalStorageInfo: StorageInfo? = null,
    val enableRemoveAll: Boolean,
    val activeDialog: StorageState? = null
)
