/*
 * Persists two download settings, the storage type and a boolean flag kept under the
 * only-over-Wi-Fi key, in shared preferences. Each property access reads the current value, and
 * each assignment writes through PrefsWriter.
 */
package app.domain.offline

import android.content.SharedPreferences
import app.ui.ext.PrefsWriter
import com.ixdezo.android.domain.model.play.offline.StorageType

class DownloadPrefsStore(private val commonPrefs: SharedPreferences) : OfflineDownloadItem {

    companion object {
        private const val KEY_STORAGE_TYPE = "prefKeyDownloadStorageType"
        private const val KEY_ONLY_WIFI = "prefKeyDownloadOnlyOverWifi"
    }

    override var storageType: StorageType
        get() {
            val value =
                commonPrefs.getString(KEY_STORAGE_TYPE, StorageType.INTERNAL.name)
            // A null stored value falls back to INTERNAL, but a string that matches no StorageType
            // name makes valueOf throw.
            return value?.let { StorageType.valueOf(it) } ?: StorageType.INTERNAL
        }
        set(storageType) {
            PrefsWriter.put(commonPrefs, KEY_STORAGE_TYPE, storageType.name)
        }

    override var isActive: Boolean
        get() = commonPrefs.getBoolean(KEY_ONLY_WIFI, false)
        set(isActive) {
            PrefsWriter.put(commonPrefs, KEY_ONLY_WIFI, isActive)
        }
}
