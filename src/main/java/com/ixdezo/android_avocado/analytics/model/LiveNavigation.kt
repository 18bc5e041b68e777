/*
 * Turns a live-screen navigation event into analytics parameters.
 */
package com.ixdezo.android_avocado.analytics.model

data class LiveNavigation(
    val section: LiveSectionType,
    val type: LiveElementType,
    val group: String?,
    val name: String?,
) {
    /**
     * section_name and element_type are always present; element_group and element_name appear only
     * when non-null, giving two to four pairs.
     */
    fun toAnalyticsParams() = listOfNotNull(
        "section_name" to section.paramName,
        "element_type" to type.paramName,
        group?.let { "element_group" to it },
        name?.let { "element_name" to it },
    )

    companion object
}
