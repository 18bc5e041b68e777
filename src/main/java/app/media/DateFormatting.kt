package app.media

import android.content.Context
import app.resources2.ResourceProvider
import app.strings.StringIds
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Data dates formatting helper.
 *
 * Provides utilities to format timestamps into:
 *  - relative day labels ("Yesterday", etc.)
 *  - numeric dates ("dd.MM.yyyy")
 *  - day + month notation ("04 January")
 *
 * It uses [org.joda.time.DateTime] for calendar math, [java.text.SimpleDateFormat] for
 * localized day/month names and [java.time] for zoned formatting.
 */
object DateFormatting {
    /**
     * Capitalize the first letter of each word in the input string.
     */
    private fun capitalizeWords(s: String) = s
        .lowercase(Locale.getDefault())
        .split(" ")
        .joinToString(" ") { word ->
            word.capitalizeFirst()
        }

    /**
     * Capitalize the first character of a single word, leaving the remainder unchanged.
     */
    private fun String.capitalizeFirst(): CharSequence =
        if (isNotEmpty()) {
            // Only a lowercase first character is changed; digits, symbols and capitals pass
            // through as they are.
            this[0].let { firstChar ->
                val firstLetter =
                    if (firstChar.isLowerCase()) {
                        // titlecase returns a String because some characters title-case to more
                        // than one character.
                        firstChar.titlecase(Locale.getDefault())
                    } else {
                        firstChar.toString()
                    }
                firstLetter + substring(1)
            }
        } else {
            // Empty words from repeated spaces come back unchanged, so the original spacing is
            // kept.
            this
        }

    /**
     * Resolve a human-friendly label for a relative day offset.
     */
    private fun relativeDayLabel(
        resourceProvider: ResourceProvider,
        timestamp: Long,
    ): String {
        // Only offsets -2 to 2 have a label; any other value gives "", which the caller treats as
        // "no prefix".
        val days = daysBetween(timestamp)
        return when (days) {
            -2 -> resourceProvider.getStringOrEmpty(StringIds.dayAfterTomorrow)
            -1 -> resourceProvider.getStringOrEmpty(StringIds.tomorrow)
            0 -> resourceProvider.getStringOrEmpty(StringIds.today)
            1 -> resourceProvider.getStringOrEmpty(StringIds.yesterday)
            2 -> resourceProvider.getStringOrEmpty(StringIds.dayBeforeYesterday)
            else -> ""
        }
    }

    /**
     * Return the difference between today's day value and the one of [timestampMillis]
     * (positive means today is later than the provided timestamp).
     */
    private fun daysBetween(timestampMillis: Long): Int {
        val today = DateTime.now()
        val target = DateTime(timestampMillis)
        return Days.daysBetween(target.toLocalDate(), today.toLocalDate()).days
    }

    private fun getDaySuffix(
        day: Int,
        locale: Locale,
        context: Context
    ): String {
        // Only English locales use day suffixes
        val isEnglish = locale.language == Locale.ENGLISH.language ||
                locale.language == Locale.US.language ||
                locale.language == Locale.UK.language
        
        // Non-English locales never get an ordinal suffix, only the bare day number.
        if (!isEnglish) {
            return ""
        }
        
        return when {
            // This must come before the modulo checks so that 11, 12 and 13 get "th" rather than
            // "st", "nd" and "rd".
            day in 11..13 -> context.getString(StringIds.ordinalSuffixTh)
            day % 10 == 1 -> context.getString(StringIds.ordinalSuffixSt)
            day % 10 == 2 -> context.getString(StringIds.ordinalSuffixNd)
            day % 10 == 3 -> context.getString(StringIds.ordinalSuffixRd)
            else -> context.getString(StringIds.ordinalSuffixTh)
        }
    }

    /**
     * Format a [Date] as a combined line: if the date is within two days before or after today,
     * it will include a localized relative label prefix followed by a bullet (•), and then the
     * day number (with an ordinal suffix in English) and the month name. English locales put the
     * month first, other locales put the day first.
     * If no relative label applies, the result has no leading bullet.
     */
    fun formatRelativeDate(
        date: Date,
        context: Context,
    ): String {
        // The locale is read once so that the month name, the suffix and the ordering all follow
        // the same locale.
        val locale = Locale.getDefault()

        val resourceProvider = ResourceProvider(context)
        val relativeLabelInitial = relativeDayLabel(resourceProvider, date.time)
        val relativeLabel =
            if (relativeLabelInitial.isNotEmpty()) {
                // Only the first character is title-cased; the rest of the resource text is kept
                // as is.
                val first = relativeLabelInitial[0]
                first.titlecaseChar().toString() + relativeLabelInitial.substring(1)
            } else {
                relativeLabelInitial
            }

        // The bullet is added only with a label, so dates without one start directly with the day
        // or month.
        val prefix =
            if (relativeLabel.isEmpty()) {
                ""
            } else {
                "$relativeLabel • "
            }

        val dayFormat = SimpleDateFormat("dd", locale)
        val monthFormat = SimpleDateFormat("MMMM", locale)

        // The numeric day drives the suffix, while dayText stays zero-padded, e.g. day 4 gives
        // "04th" and the line "Today • January 04th".
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val monthName =
            monthFormat.format(date).let { month ->
                capitalizeWords(month)
            }
        val dayText = dayFormat.format(date)
        val daySuffix = getDaySuffix(day, locale, context)
        val dayWithSuffix = "$dayText$daySuffix"
        
        // Order: month first, then day for English locales; day first, then month otherwise
        val isEnglish = locale.language == Locale.ENGLISH.language ||
                locale.language == Locale.US.language ||
                locale.language == Locale.UK.language
        
        return if (isEnglish) {
            "$prefix$monthName $dayWithSuffix"
        } else {
            "$prefix$dayWithSuffix $monthName"
        }
    }

    /**
     * Format a Unix millis timestamp into a string like "dd MMMM" (example: "04 January").
     */
    fun formatDayMonth(millis: Long): String = DateTime(millis).toString("dd MMMM")

    /**
     * Format a Unix millis timestamp into a full date-time string like "dd MMMM HH:mm" (example: "04 January 14:30").
     * If a valid time zone is provided, it is applied; otherwise system default zone is used.
     */
    fun formatDateTime(
        millis: Long,
        zone: String? = null,
    ): String {
        // An unparseable zone id silently falls back to the system default zone instead of
        // throwing.
        val zoneId =
            if (zone != null) {
                try {
                    ZoneId.of(zone)
                } catch (e: Exception) {
                    ZoneId.systemDefault()
                }
            } else {
                ZoneId.systemDefault()
            }
        return Instant
            .ofEpochMilli(millis)
            .atZone(zoneId)
            .format(DateTimeFormatter.ofPattern("dd MMMM HH:mm"))
    }

    /**
     * Format a timestamp to time only (HH:mm) with optional explicit time zone.
     */
    fun formatTime(
        timestamp: Long,
        zone: String? = null,
    ): String {
        val zoneId =
            if (zone != null) {
                try {
                    ZoneId.of(zone)
                } catch (e: Exception) {
                    ZoneId.systemDefault()
                }
            } else {
                ZoneId.systemDefault()
            }
        return Instant
            .ofEpochMilli(timestamp)
            .atZone(zoneId)
            .format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    /**
     * This checks against the current day in the device's default time zone.
     */
    fun isToday(epochMillis: Long): Boolean = android.text.format.DateUtils.isToday(epochMillis)

    /**
     * Format a Unix timestamp (milliseconds) into "dd.MM.yyyy" (example: "04.09.2025").
     */
    fun formatNumericDate(millis: Long): String = DateTime(millis).toString("dd.MM.yyyy")
}
