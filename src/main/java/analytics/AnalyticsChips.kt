/*
 * Holds one chip event and flattens it into five analytics pairs, giving the location type by its
 * getTypeName() value.
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.LocationType

data class AnalyticsChips(
    val currentPageLocationName: String,
    val currentPageLocationType: LocationType,
    val chipsName: String,
    val chipsNumber: Int,
    val chipsStatus: Boolean
) {

    companion object ChipsFactory

    /**
     * chipsNumber is 0-based and is sent plus one, so chip 0 is "1", and the status is sent as
     * "true" or "false".
     */
    fun toPairs(): List<Pair<String, String>> = listOf(
        "current_page_location_name" to currentPageLocationName,
        "current_page_location_type" to currentPageLocationType.getTypeName(),
        "compilation_name" to chipsName,
        "compilation_number" to chipsNumber.plus(1).toString(),
        "compilation_status" to chipsStatus.toString()
    )
}
