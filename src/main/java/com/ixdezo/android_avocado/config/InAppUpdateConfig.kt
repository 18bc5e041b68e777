/*
 * Holds a snapshot of in-app update settings and history, with getters for the raw values and text
 * versions for display. Timestamps of zero show as "nothing set". Other timestamps are formatted
 * with Joda DateTime in the default time zone. The stored update type int is matched against the
 * Play Core AppUpdateType constants.
 */
package com.ixdezo.android_avocado.config

import com.google.android.play.core.install.model.AppUpdateType
import org.joda.time.DateTime

data class InAppUpdateConfig(
    private val defineUpdateType: DefineUpdateType,
    private val lastUpdateType: Int,
    private val lastUpdateShowed: Long,
    private val lastUpdateCanceled: Long,
    private val isClosedUpdateDownloadedSnackBar: Boolean
) {

    fun getUpdateTypeName() = when (defineUpdateType) {
        DefineUpdateType.REMOTE -> "Remote"
        DefineUpdateType.RANDOM -> "Random"
        DefineUpdateType.FORCE_IMMEDIATE -> "Force Immediate"
        DefineUpdateType.FORCE_FLEXIBLE -> "Force Flexible"
    }

    fun getDefineUpdateType() = defineUpdateType

    fun getLastUpdateCanceled() = lastUpdateCanceled
    fun getLastUpdateShowed() = lastUpdateShowed
    fun getLastUpdateType() = lastUpdateType
    fun isClosedUpdateDownloadedSnackBar() = isClosedUpdateDownloadedSnackBar

    /**
     * Zero means the moment was never recorded; any other value is read as epoch milliseconds and
     * shown as weekday, day, month, year and time.
     */
    val lastUpdateCanceledText: String
        get() = if (lastUpdateCanceled == 0L) "nothing set" else DateTime(lastUpdateCanceled).toString(
            "EEE, d MMM yyyy HH:mm:ss"
        )
    val lastUpdateShowedText: String
        get() = if (lastUpdateShowed == 0L) "nothing set" else DateTime(lastUpdateShowed).toString(
            "EEE, d MMM yyyy HH:mm:ss"
        )

    /**
     * Any int other than the two Play Core constants falls through to the "undefine!!!" label.
     */
    val lastUpdateTypeName: String
        get() = when (lastUpdateType) {
            AppUpdateType.FLEXIBLE -> "Flexible"
            AppUpdateType.IMMEDIATE -> "Immediate"
            else -> "undefine!!!"
        }
}
