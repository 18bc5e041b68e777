/*
 * Maps the param's time unit string to a Calendar field; matching is case-sensitive, "week" uses
 * WEEK_OF_MONTH, and any other value falls back to Calendar.DATE.
 */
package app.config2

import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import java.util.Calendar

fun TimePeriodRemoteConfigParam.toTimeUnitCode(): Int {
    return when (this.timeUnit) {
        "day" -> Calendar.DATE
        "week" -> Calendar.WEEK_OF_MONTH
        "month" -> Calendar.MONTH
        "year" -> Calendar.YEAR
        "hour" -> Calendar.HOUR_OF_DAY
        "minute" -> Calendar.MINUTE
        "second" -> Calendar.SECOND
        else -> Calendar.DATE
    }
}
