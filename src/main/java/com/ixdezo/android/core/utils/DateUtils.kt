/*
 * formatDate prefixes an optional relative day name from string resources, then joins a two-digit
 * day and a capitalized month name. For English it puts the month first and adds an ordinal
 * suffix. The other formatters apply fixed Joda-Time patterns in the default time zone, and
 * isToday defers to the platform.
 */
package com.ixdezo.android.core.utils

import android.content.Context
import com.ixdezo.android.core.R
import com.ixdezo.android.core.resources.ResourcesProvider
import org.joda.time.DateTime
import org.joda.time.Days
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private fun getRelativeDayName(resourcesProvider: ResourcesProvider, date: Long): String {
        // Only offsets -2 through 2 get a name; any other offset returns empty, which formatDate
        // drops.
        return when (getDaysBetween(date)) {
            -2 -> resourcesProvider.getStringOrEmpty(R.string.before_yesterday)
            -1 -> resourcesProvider.getStringOrEmpty(R.string.yesterday)
            0 -> resourcesProvider.getStringOrEmpty(R.string.today)
            1 -> resourcesProvider.getStringOrEmpty(R.string.tomorrow)
            2 -> resourcesProvider.getStringOrEmpty(R.string.after_tomorrow)
            else -> ""
        }
    }

    /**
     * Counts calendar days, so 23:59 yesterday and 00:01 today differ by one.
     */
    private fun getDaysBetween(date: Long): Int {
        val todayDate = DateTime.now().toLocalDate()
        val refDate = DateTime(date).toLocalDate()
        return Days.daysBetween(todayDate, refDate).days
    }

    /**
     * Lowercases the text, then title-cases each space-separated word, e.g. "MARCH" becomes
     * "March".
     */
    private fun capitalizeWords(str: String): String {
        return str.lowercase(Locale.getDefault())
            .split(" ")
            .joinToString(" ") {
                it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            }
    }

    private fun getDaySuffix(dayOfMonth: Int, locale: Locale, context: Context): String {
        // Locale.ENGLISH, US and UK all have language "en", so every English locale passes and
        // other languages get no suffix.
        if ((locale.language != Locale.ENGLISH.language && locale.language != Locale.US.language &&
            locale.language != Locale.UK.language)
        ) return ""

        // 11 to 13 take the generic suffix even though they end in 1, 2 or 3.
        return if (dayOfMonth in 11..13) {
            context.getString(R.string.suffix_other)
        } else {
            // The last digit decides: 21 takes the first form, 22 the second, 23 the third and 24
            // the generic one.
            when (dayOfMonth % 10) {
                1 -> context.getString(R.string.suffix_first)
                2 -> context.getString(R.string.suffix_second)
                3 -> context.getString(R.string.suffix_third)
                else -> context.getString(R.string.suffix_other)
            }
        }
    }

    fun formatDate(date: Date, context: Context): String {
        val locale = Locale.getDefault()
        val provider = ResourcesProvider(context)
        var dayName = getRelativeDayName(provider, date.time).replaceFirstChar { it.uppercaseChar() }
        // A non-empty name gets a bullet separator after it; an empty one adds nothing.
        dayName = if (dayName.isEmpty()) "" else "$dayName \u2022 "
        val dayOfMonthFormat = SimpleDateFormat("dd", locale)
        val monthNameFormat = SimpleDateFormat("MMMM", locale)

        val cal = Calendar.getInstance()
        cal.time = date

        // The Calendar uses the default zone, as the formats do, so the printed digits and the
        // suffix refer to the same day.
        val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)

        val monthName = capitalizeWords(monthNameFormat.format(date))

        val dayWithSuffix = dayOfMonthFormat.format(date) + getDaySuffix(dayOfMonth, locale, context)

        return if (locale.language == Locale.ENGLISH.language ||
            locale.language == Locale.US.language ||
            locale.language == Locale.UK.language
        ) {
            // If the locale is English, put the month before the day
            "$dayName$monthName $dayWithSuffix" // e.g., "October 09th"
        } else {
            // Otherwise, put the day before the month
            "$dayName$dayWithSuffix $monthName" // e.g., "09 October"
        }
    }

    fun formatDayMonth(date: Long): String {
        return DateTime(date).toString("dd MMMM")
    }

    fun formatDayMonthTime(date: Long): String {
        return DateTime(date).toString("dd MMMM HH:mm")
    }

    fun formatTime(date: Long): String {
        return DateTime(date).toString("HH:mm")
    }

    @Suppress("DEPRECATION")
    fun isToday(date: Long): Boolean {
        return android.text.format.DateUtils.isToday(date)
    }

    fun formatDateDotted(date: Long): String {
        return DateTime(date).toString("dd.MM.yyyy")
    }

}
