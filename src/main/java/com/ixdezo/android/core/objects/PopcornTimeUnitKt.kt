/*
 * Maps each time unit to the matching java.util.Calendar field constant.
 */
package com.ixdezo.android.core.objects

import java.util.Calendar

/**
 * The when is exhaustive with no else branch, so adding a TimeUnit constant fails to compile until
 * it is mapped here; WEEK maps to WEEK_OF_MONTH.
 */
fun PopcornTimeUnit.toCalendarField() = when (unit) {
        PopcornTimeUnit.TimeUnit.SECOND -> Calendar.SECOND
        PopcornTimeUnit.TimeUnit.MINUTE -> Calendar.MINUTE
        PopcornTimeUnit.TimeUnit.HOUR -> Calendar.HOUR_OF_DAY
        PopcornTimeUnit.TimeUnit.DAY -> Calendar.DAY_OF_MONTH
        PopcornTimeUnit.TimeUnit.WEEK -> Calendar.WEEK_OF_MONTH
        PopcornTimeUnit.TimeUnit.MONTH -> Calendar.MONTH
        PopcornTimeUnit.TimeUnit.YEAR -> Calendar.YEAR
    }
