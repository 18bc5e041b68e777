/*
 * Date helpers that pick the list entry nearest to the current moment, build a day label for a
 * timestamp and check a date's age in years. closestToNow narrows the list to entries on today's
 * calendar day and hands them to closestBefore, which prefers earlier entries. Both day-label
 * extensions pass the R.string.date_today text into one shared formatter.
 */
package com.ixdezo.android_avocado.util

import com.ixdezo.android_avocado.R
import app.media.DateFormatting
import app.resources2.ResourceProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.core.utils.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Days

private fun millisBetween(from: Date, to: Date): Long {
    return abs(to.time - from.time)
}

// Prefers dates before the given one; falls back to all dates when none are earlier.
private fun List<Date>.closestBefore(date: Date): Date? {
    val previous = filter { it.before(date) }
    return (previous.ifEmpty { this }).minByOrNull { millisBetween(date, it) }
}

/**
 * Search closest date for now
 *
 * @return closest date
 */
fun List<Date>.closestToNow(): Date? {
    val now = Date()
    val calNow = Calendar.getInstance()
        .apply { time = now }

    val datesForNowDay = filter {
        val calDate = Calendar.getInstance()
            .apply { time = it }

        calDate[Calendar.DAY_OF_MONTH] == calNow[Calendar.DAY_OF_MONTH] &&
            calDate[Calendar.MONTH] == calNow[Calendar.MONTH] &&
            calDate[Calendar.YEAR] == calNow[Calendar.YEAR]
    }
    // If no entry falls on today, datesForNowDay is empty and closestBefore returns null, so the
    // search repeats over the whole list. An empty receiver yields null.
    return datesForNowDay.closestBefore(now) ?: closestBefore(now)
}

fun DateFormatting.formatDateLabel(
    resourcesProvider: ResourceProvider,
    timeMillis: Long
): String = dayLabel(resourcesProvider.getStringOrEmpty(R.string.date_today), timeMillis)

fun DateUtils.formatDayLabel(
    resourcesProvider: ResourcesProvider,
    timeMillis: Long
): String = dayLabel(resourcesProvider.getStringOrEmpty(R.string.date_today), timeMillis)

private fun dayLabel(todayLabel: String, timeMillis: Long): String {
    val today = DateTime.now()
    val dateValue = DateTime(timeMillis)

    // Counts calendar days, not elapsed hours, so 23:50 yesterday to 00:10 today gives 1. Future
    // timestamps give negative values and take the weekday branch.
    val difference = Days.daysBetween(dateValue.toLocalDate(), today.toLocalDate()).days
    return if (difference == 0) {
        "$todayLabel \u2022 ${dateValue.toString("dd.MM")}"
    } else {
        dateValue.toString("EEEE \u2022 dd.MM").replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}

fun Date.isOlderThanYears(years: Int): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // With years = 5, a date five years and one day ago moves to yesterday, which is before now,
    // so the result is true.
    calendar.add(Calendar.YEAR, years)
    return calendar.time.before(Date())
}
