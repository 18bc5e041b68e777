/*
 * Holds the rate-us flow state and turns its raw numbers into readable labels for display.
 */
package app.avocado

import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import org.joda.time.DateTime

data class RateUsConfig(
    val flowType: Int,
    val isCompleted: Boolean,
    val prevMajorVersion: Int,
    val currentMajorVersion: Int,
    val laterCount: Int,
    val coolDownMillis: Long,
    val newUserTimeToShow: Long,
    val existedUserAppConstraint: Int,
    val existedUserPlayConstraint: Int
) {
    val coolDownText: String
        get() = when (coolDownMillis) {
            // Zero and Long.MAX_VALUE are special values; any other value is read as epoch
            // milliseconds and formatted as a weekday, date and time.
            0L -> "no cool down"
            Long.MAX_VALUE -> "until major update"
            else -> DateTime(coolDownMillis).toString("EEE, d MMM yyyy HH:mm:ss")
        }
    val flowTypeName: String
        get() = when (flowType) {
            RateFlow.Type.NEW.value -> "New User"
            RateFlow.Type.EXISTED.value -> "Existed User"
            -20 -> "nothing started"
            -21 -> "completed"
            else -> "undefine!!!"
        }
    val newUserTimeText: String
        get() = if (newUserTimeToShow == 0L) "nothing set" else DateTime(newUserTimeToShow).toString("EEE, d MMM yyyy HH:mm:ss")
}
