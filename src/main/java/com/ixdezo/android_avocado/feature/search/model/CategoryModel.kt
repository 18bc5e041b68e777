/*
 * Search category pairing an id, name and type with a mutable selection flag.
 */
package com.ixdezo.android_avocado.feature.search.model

data class CategoryModel(
    val id: Int,
    val type: Type,
    val name: String,
    var isSelected: Boolean
) {
    enum class Type {
        ALL,
        MOVIES_AND_SERIES,
        CHANNEL,
        CAST_AND_CREW
    }
}
