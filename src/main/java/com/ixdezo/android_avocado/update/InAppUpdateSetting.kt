/*
 * Stores in-app update state in SharedPreferences and rebuilds it as an InAppUpdateConfig.
 * loadConfig reads each key with a default. saveConfig writes back the config's update-type and
 * timing fields, and the smaller save methods update one or two keys as events occur. clearState
 * removes most keys, so the next load sees defaults.
 */
package com.ixdezo.android_avocado.update

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putValue
import com.ixdezo.android_avocado.config.DefineUpdateType
import com.ixdezo.android_avocado.config.InAppUpdateConfig

class InAppUpdateSetting(
    private val prefs: SharedPreferences
) {

    companion object {
        private const val KEY_PREFS_LAST_CANCEL_DATE = "shared_prefs_update_last_cancel_time"
        private const val KEY_PREFS_LAST_UPDATE_SHOW = "shared_prefs_update_last_show_time"
        private const val KEY_PREFS_LAST_UPDATE_TYPE = "shared_prefs_update_last_update_type"
        private const val KEY_PREFS_IS_SNACKBAR_CLOSED = "shared_prefs_update_snackbar_closed"
        /**
         * Written only by saveInstalledVersion; neither loadConfig nor clearState reads or removes
         * it.
         */
        private const val KEY_PREFS_PREVIOUS_VERSION = "shared_prefs_update_previous_version"
        private const val KEY_PREFS_DEFINE_UPDATE_TYPE =
            "shared_prefs_update_define_update_type"
    }

    fun loadConfig(): InAppUpdateConfig {
        val defineUpdateType =
            DefineUpdateType.entries[prefs.getInt(KEY_PREFS_DEFINE_UPDATE_TYPE, 0)]
        val lastUpdateType = prefs.getInt(KEY_PREFS_LAST_UPDATE_TYPE, -1)
        // Missing timestamps read as 0, so an update that was never cancelled looks as if it was
        // cancelled at the epoch.
        val lastCancelTime = prefs.getLong(KEY_PREFS_LAST_CANCEL_DATE, 0L)
        val lastShowTime = prefs.getLong(KEY_PREFS_LAST_UPDATE_SHOW, 0L)
        val isSnackBarClosed = prefs.getBoolean(KEY_PREFS_IS_SNACKBAR_CLOSED, false)

        return InAppUpdateConfig(
            defineUpdateType = defineUpdateType,
            lastUpdateType = lastUpdateType,
            lastUpdateShowed =  lastShowTime,
            lastUpdateCanceled = lastCancelTime,
            isClosedUpdateDownloadedSnackBar = isSnackBarClosed
        )
    }

    fun saveConfig(inAppUpdateConfig: InAppUpdateConfig) {
        // Writes four fields; the snackbar-closed flag and the previous version keep their stored
        // values.
        prefs.edit {
            putValue(
                KEY_PREFS_DEFINE_UPDATE_TYPE,
                inAppUpdateConfig.getDefineUpdateType().ordinal
            )
            putValue(KEY_PREFS_LAST_UPDATE_TYPE, inAppUpdateConfig.getLastUpdateType())
            putValue(KEY_PREFS_LAST_CANCEL_DATE, inAppUpdateConfig.getLastUpdateCanceled())
            putValue(KEY_PREFS_LAST_UPDATE_SHOW, inAppUpdateConfig.getLastUpdateShowed())
        }
    }

    fun saveLastCancelTime(timestamp: Long) {
        // apply updates memory at once and writes to disk asynchronously, so a loadConfig right
        // after already sees the new time.
        prefs.edit().putLong(KEY_PREFS_LAST_CANCEL_DATE, timestamp).apply()
    }

    fun saveLastShowTime(timestamp: Long) {
        prefs.edit().putLong(KEY_PREFS_LAST_UPDATE_SHOW, timestamp).apply()
    }

    fun saveInstalledVersion(version: String, updateType: Int) {
        prefs.edit {
            putValue(KEY_PREFS_PREVIOUS_VERSION, version)
            putInt(KEY_PREFS_LAST_UPDATE_TYPE, updateType)
        }
    }

    fun saveSnackBarClosed(closed: Boolean) {
        prefs.edit { putBoolean(KEY_PREFS_IS_SNACKBAR_CLOSED, closed) }
    }

    fun clearState() {
        // The previous version is kept; after this, loadConfig returns only defaults.
        prefs.edit {
            remove(KEY_PREFS_LAST_CANCEL_DATE)
            remove(KEY_PREFS_LAST_UPDATE_SHOW)
            remove(KEY_PREFS_LAST_UPDATE_TYPE)
            remove(KEY_PREFS_DEFINE_UPDATE_TYPE)
            remove(KEY_PREFS_IS_SNACKBAR_CLOSED)
        }
    }
}
