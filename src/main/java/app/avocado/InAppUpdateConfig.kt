/*
 * Holds a snapshot of in-app update settings and turns its raw values into readable text. The
 * update mode and the last update type map to fixed labels. The two timestamps become formatted
 * dates, with zero read as unset.
 */
package app.avocado

import com.google.android.play.core.install.model.AppUpdateType
import com.ixdezo.android_avocado.config.DefineUpdateType
import org.joda.time.DateTime

data class InAppUpdateConfig(
    private val defineUpdateType: DefineUpdateType,
    private val lastUpdateType: Int,
    private val lastUpdateShowed: Long,
    private val lastUpdateCanceled: Long,
    private val isClosedUpdateDownloadedSnackBar: Boolean
) {

    fun getUpdateType(): DefineUpdateType {
        return defineUpdateType
    }

    /**
     * The when has no else branch, so it must list every DefineUpdateType value; a new value
     * without a label stops compilation.
     */
    fun getTypeLabel(): String {
        val idx = defineUpdateType
        return when (idx) {
            DefineUpdateType.REMOTE -> "Remote"
            DefineUpdateType.FORCE_IMMEDIATE -> "Force Immediate"
            DefineUpdateType.FORCE_FLEXIBLE -> "Force Flexible"
            DefineUpdateType.RANDOM -> "Random"
        }
    }

    fun getLastUpdateCanceled(): Long {
        return lastUpdateCanceled
    }

    /**
     * Zero counts as never canceled. Any other value is read by Joda DateTime as epoch
     * milliseconds and formatted in the default time zone as weekday, day, month, year and time.
     */
    fun formatLastCanceled(): String {
        if (lastUpdateCanceled == 0L) return "nothing set"
        return DateTime(lastUpdateCanceled)
            .toString("EEE, d MMM yyyy HH:mm:ss")
    }

    fun getLastUpdateShowed(): Long {
        return lastUpdateShowed
    }

    fun formatLastShown(): String {
        if (lastUpdateShowed == 0L) return "nothing set"
        return DateTime(lastUpdateShowed)
            .toString("EEE, d MMM yyyy HH:mm:ss")
    }

    fun getLastUpdateType(): Int {
        return lastUpdateType
    }

    /**
     * lastUpdateType is matched against the Play Core AppUpdateType constants; any other number
     * gets the fallback label.
     */
    fun getLastUpdateTypeLabel(): String {
        val idx = lastUpdateType
        return when (idx) {
            AppUpdateType.FLEXIBLE -> "Flexible"
            AppUpdateType.IMMEDIATE -> "Immediate"
            else -> "undefine!!!"
        }
    }

    fun isSnackBarClosedFlag(): Boolean {
        return isClosedUpdateDownloadedSnackBar
    }

    override fun toString(): String {
        return "InAppUpdateConfig(defineUpdateType=$defineUpdateType, lastUpdateType=$lastUpdateType, lastUpdateShowed=$lastUpdateShowed, lastUpdateCanceled=$lastUpdateCanceled, isClosedUpdateDownloadedSnackBar=$isClosedUpdateDownloadedSnackBar)"
    }
}
