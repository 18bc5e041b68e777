package com.ixdezo.android.domain.model.filter

/**
 * A filter of the catalogue (genre, country, year...) with its variants, the ones pinned on top,
 * and the ones the user selected.
 */
data class Filter(
    val id: String,
    val name: String,
    val variants: List<FilterVariant>,
    val pinnedVariants: List<FilterVariant> = emptyList(),
    val selectedVariants: List<FilterVariant> = emptyList(),
    val isMultiSelectionEnabled: Boolean = false
) {
    // The category filter narrows the results to a content area; selecting it replaces the
    // other selections.
    val isCategory: Boolean
        get() = variants.any { it is FilterVariant.Category }
}
