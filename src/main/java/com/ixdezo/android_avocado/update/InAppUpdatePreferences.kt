/*
 * Stores the in-app update state in SharedPreferences: the chosen DefineUpdateType, the last Play
 * update type, the show and cancel times, a snackbar-closed flag and a previous version string.
 * saveConfig and loadConfig move the bundled InAppUpdateConfig, and the single-value savers update
 * one field without rewriting the others. Every write goes through core-ktx edit, which applies
 * asynchronously by default.
 */
package com.ixdezo.android_avocado.update

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.play.core.install.model.AppUpdateType
import com.ixdezo.android_avocado.config.DefineUpdateType
import app.avocado.InAppUpdateConfig
import com.ixdezo.android.core.extensions.putValue

class InAppUpdatePreferences(private val preferences: SharedPreferences) {

    /**
     * Writes four fields in one edit; the snackbar flag is not part of this write and keeps its
     * stored value.
     */
    fun saveConfig(config: InAppUpdateConfig) {
        preferences.edit {
            putValue(KEY_PREFS_UPDATE_DEFINE_UPDATE_TYPE, config.getUpdateType().ordinal)
            putValue(KEY_PREFS_UPDATE_LAST_UPDATE_TYPE, config.getLastUpdateType())
            putValue(KEY_PREFS_UPDATE_LAST_CANCEL_TIME, config.getLastUpdateCanceled())
            putValue(KEY_PREFS_UPDATE_LAST_SHOW_TIME, config.getLastUpdateShowed())
        }
    }

    /**
     * Removes every key except the previous version, so that value survives a reset.
     */
    fun clearConfig() {
        preferences.edit {
            remove(KEY_PREFS_UPDATE_LAST_CANCEL_TIME)
            remove(KEY_PREFS_UPDATE_LAST_SHOW_TIME)
            remove(KEY_PREFS_UPDATE_LAST_UPDATE_TYPE)
            remove(KEY_PREFS_UPDATE_DEFINE_UPDATE_TYPE)
            remove(KEY_PREFS_UPDATE_SNACKBAR_CLOSED)
        }
    }

    /**
     * The enum is stored by ordinal, so reordering DefineUpdateType entries changes what saved
     * values mean, and a stored index past the entries throws. With nothing stored, index 0 gives
     * the first entry, no update type, zero times and false.
     */
    fun loadConfig(): InAppUpdateConfig {
        val updateType = DefineUpdateType.entries[
            preferences.getInt(
                KEY_PREFS_UPDATE_DEFINE_UPDATE_TYPE,
                0
            )
        ]

        // Argument order is type, last update type, show time, cancel time, snackbar flag; the
        // show and cancel values are read in the opposite order to how saveConfig writes them.
        return InAppUpdateConfig(
            updateType,
            preferences.getInt(KEY_PREFS_UPDATE_LAST_UPDATE_TYPE, AppUpdateType.FLEXIBLE - 1),
            preferences.getLong(KEY_PREFS_UPDATE_LAST_SHOW_TIME, 0),
            preferences.getLong(KEY_PREFS_UPDATE_LAST_CANCEL_TIME, 0),
            preferences.getBoolean(KEY_PREFS_UPDATE_SNACKBAR_CLOSED, false)
        )
    }

    fun saveCancelTime(time: Long) {
        preferences.edit { putLong(KEY_PREFS_UPDATE_LAST_CANCEL_TIME, time) }
    }

    fun saveShowTime(time: Long) {
        preferences.edit { putLong(KEY_PREFS_UPDATE_LAST_SHOW_TIME, time) }
    }

    /**
     * Version and update type are written in one edit, so both change together.
     */
    fun saveVersion(
        version: String,
        @AppUpdateType updateType: Int
    ) {
        preferences.edit {
            putValue(KEY_PREFS_UPDATE_PREVIOUS_VERSION, version)
            putInt(KEY_PREFS_UPDATE_LAST_UPDATE_TYPE, updateType)
        }
    }

    fun saveSnackbarClosed(isClosed: Boolean) {
        preferences.edit { putBoolean(KEY_PREFS_UPDATE_SNACKBAR_CLOSED, isClosed) }
    }

    companion object {
        private const val KEY_PREFS_UPDATE_PREVIOUS_VERSION =
            "shared_prefs_update_previous_version"
        private const val KEY_PREFS_UPDATE_LAST_CANCEL_TIME =
            "shared_prefs_update_last_cancel_time"
        private const val KEY_PREFS_UPDATE_LAST_SHOW_TIME =
            "shared_prefs_update_last_show_time"
        private const val KEY_PREFS_UPDATE_LAST_UPDATE_TYPE =
            "shared_prefs_update_last_update_type"
        private const val KEY_PREFS_UPDATE_DEFINE_UPDATE_TYPE =
            "shared_prefs_update_define_update_type"
        private const val KEY_PREFS_UPDATE_SNACKBAR_CLOSED =
            "shared_prefs_update_snackbar_closed"
    }
}
