/*
 * Keeps the download settings in a SharedPreferences instance under two keys. Storage type is
 * stored as its enum name and read back with INTERNAL as the default, and the Wi-Fi-only flag
 * defaults to false.
 */
package com.ixdezo.android_avocado.downloads.preference

import android.content.SharedPreferences
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.model.play.offline.StorageType

class DownloadPrefs (private val commonPrefs: SharedPreferences): DownloadPreference {

    override var storageType: StorageType
        get() = commonPrefs.getString(PREF_KEY_DOWNLOAD_STORAGE_TYPE, StorageType.INTERNAL.name)
            ?.let { StorageType.valueOf(it) } ?: StorageType.INTERNAL
        set(storageType) = commonPrefs.putOrRemove(PREF_KEY_DOWNLOAD_STORAGE_TYPE, storageType.name)

    override var onlyOverWifi: Boolean
        get() = commonPrefs.getBoolean(PREF_KEY_DOWNLOAD_ONLY_OVER_WIFI, false)
        set(enable) = commonPrefs.putOrRemove(PREF_KEY_DOWNLOAD_ONLY_OVER_WIFI, enable)

    // The prefs file is shared, so only the download keys go.
    override fun clear() {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // clear doesn't block the caller.
        commonPrefs.edit()
            .remove(PREF_KEY_DOWNLOAD_STORAGE_TYPE)
            .remove(PREF_KEY_DOWNLOAD_ONLY_OVER_WIFI)
            .apply()
    }

    companion object {
        /**
         * Renaming either key leaves values stored under the old name unread, and the defaults
         * apply again.
         */
        private const val PREF_KEY_DOWNLOAD_STORAGE_TYPE = "prefKeyDownloadStorageType"
        private const val PREF_KEY_DOWNLOAD_ONLY_OVER_WIFI = "prefKeyDownloadOnlyOverWifi"
    }
}
