package config

import f9.c_2

/**
 * As a data class, equality and copy cover the single zone id string.
 */
data class AppDateTimeConfig(

    @c_2("local_time_zone_id")
    val localTimeZoneId: String
)
