/*
 * Turns a remote config time unit text into a PopcornTimeUnit, or null when the text names none of
 * the seven supported units.
 */
package com.ixdezo.android.data.feature.remote_config

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.objects.PopcornTimeUnit

class RemoteConfigTimeUnitMapper : Mapper<String, PopcornTimeUnit?> {
    override fun mapSingle(source: String): PopcornTimeUnit? {
        // Trimming and lowercasing make " Hour " and "HOUR" both match hour, but variants such as
        // the plural "hours" still give null.
        val input = source.trim().lowercase()
        return when (input) {
            "second" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.SECOND)
            "minute" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            "hour" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.HOUR)
            "day" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.DAY)
            "week" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.WEEK)
            "month" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MONTH)
            "year" -> PopcornTimeUnit(PopcornTimeUnit.TimeUnit.YEAR)
            else -> null
        }
    }
}
