package com.ixdezo.android.domain.model.menu.service

/**
 * Unit of a rental or subscription period, by the name the server sends; UNDEFINE for any other.
 */
enum class DurationUnit {
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    UNDEFINE
}
