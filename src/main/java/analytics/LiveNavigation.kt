/*
 * Describes a navigation element in the live section as analytics parameters.
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.LiveElementType
import com.ixdezo.android_avocado.analytics.model.LiveSectionType

data class LiveNavigation(
    val section: LiveSectionType,
    val type: LiveElementType,
    val group: String?,
    val name: String?,
) {
    companion object

    /**
     * Section and element type are always sent. Group and name are sent only when non-null.
     */
    fun toParams(): List<Pair<String, String>> = listOf(
        "section_name" to section.paramName,
        "element_type" to type.paramName,
        group?.let { "element_group" to it },
        name?.let { "element_name" to it },
    ).mapNotNull { it }
}
