/*
 * Gson-mapped config holding the local time zone id read from JSON.
 */
package config

import com.google.gson.annotations.SerializedName

data class AppDateTimeConfig(

    @SerializedName("local_time_zone_id")
    val localTimeZoneId: String
)
