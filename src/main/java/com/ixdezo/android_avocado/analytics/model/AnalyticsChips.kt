/*
 * Holds the state of one compilation chip on a page and turns it into analytics key/value pairs.
 */
package com.ixdezo.android_avocado.analytics.model

data class AnalyticsChips(
    val currentPageLocationName: String,
    val currentPageLocationType: LocationType,
    val chipsName: String,
    val chipsNumber: Int,
    val chipsStatus: Boolean
) {
    companion object

    /**
     * chipsNumber is treated as 0-based and sent 1-based, so 0 becomes "1". The status is sent as
     * "true" or "false".
     */
    fun toAnalyticsPairs() = listOf(
        "current_page_location_name" to currentPageLocationName,
        "current_page_location_type" to currentPageLocationType.getTypeName(),
        "compilation_name" to chipsName,
        "compilation_number" to (chipsNumber + 1).toString(),
        "compilation_status" to chipsStatus.toString()
    )
}
