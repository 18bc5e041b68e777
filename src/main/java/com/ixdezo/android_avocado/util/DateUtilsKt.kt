/*
 * Picks a date from a list relative to the current moment and formats an epoch-millis date as a
 * relative day label. findNearestDate first narrows the list to dates on today's calendar day,
 * then hands the candidates to findNearestPastDate. findNearestPastDate prefers dates before now
 * and falls back to the whole candidate list when none are past.
 */
package com.ixdezo.android_avocado.util

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.core.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

private fun timeDifference(startDate: Date, endDate: Date): Long {
    return abs(endDate.time - startDate.time)
}

private fun List<Date>.findNearestPastDate(today: Date): Date? {
    // If no date is before now, every date stays a candidate, so a list of only future dates
    // yields the one closest to now; an empty list gives null.
    val filtered = filter { it.before(today) }.ifEmpty { this }
    // The distance is absolute, so among past dates the smallest distance is the latest one, for
    // example 10:00 rather than 08:00 when it is 11:00.
    return filtered.minByOrNull { timeDifference(today, it) }
}

fun List<Date>.findNearestDate(): Date? {
    val today = Date()
    val calendar = Calendar.getInstance().apply { time = today }

    // Фільтруємо лише ті дати, які належать до сьогоднішнього дня
    val sameDayDates = filter { date: Date ->
        val calDate = Calendar.getInstance().apply { time = date }
        calDate[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH] &&
                calDate[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                calDate[Calendar.YEAR] == calendar[Calendar.YEAR]
    }

    // Якщо для сьогодні є події, шукаємо найближчу у минулому
    if (sameDayDates.findNearestPastDate(today) != null) {
        return sameDayDates.findNearestPastDate(today)
    }

    // Якщо для сьогодні немає подій, шукаємо в усьому списку
    return findNearestPastDate(today)
}

fun DateUtils.getRelativeDayName(resourcesProvider: ResourcesProvider, date: Long): String {
    val today = DateTime.now()
    val targetDate = DateTime(date)

    // A zero day count between the two local dates means the same calendar day in the default
    // zone, giving for example "today label • 05.03".
    return if (Days.daysBetween(targetDate.toLocalDate(), today.toLocalDate()).days == 0) {
        val day = resourcesProvider.getStringOrEmpty(R.string.notifications_date_today)
        val monthAndDay = targetDate.toString("dd.MM")
        "$day • $monthAndDay"
    } else {
        // Non-alphabetic characters in the pattern are copied literally, and the weekday name is
        // capitalised, e.g. "Monday • 05.03".
        targetDate.toString("EEEE • dd.MM")
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}
