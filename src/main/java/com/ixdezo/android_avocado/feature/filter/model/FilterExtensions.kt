/*
 * List helpers for filter selections: inserting or replacing a selection, copying selections onto
 * filters, flattening and comparing selected variants, and re-enabling all variants. Most return
 * new lists; enableAllVariants changes variants in place.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant

fun List<SelectedFilter>.upsertSelectedFilter(filter: SelectedFilter): List<SelectedFilter> {
    return when {
        // A category selection replaces the whole list; for example, [A, B] with category C gives
        // [C].
        filter.isCategory -> listOf(filter)
        else -> {
            val existing = firstOrNull { it.id == filter.id }
            // A match by id is replaced at its position; otherwise the filter is appended to a
            // copy.
            if (existing != null) replaceElement(existing, filter) else toMutableList().apply { add(filter) }
        }
    }
}

fun List<Filter>.withSelectedVariants(selected: List<SelectedFilter>): List<Filter> {
    return map { filter ->
        val selectedVariants = selected
            .firstOrNull { it.id == filter.id }
            ?.variants
            ?: emptyList()
        // Filters with no matching selection get an empty list, so any earlier selection on them
        // is cleared.
        filter.copy(selectedVariants = selectedVariants)
    }
}

fun List<FilterVariant>.findVariantById(filterVariantId: String): FilterVariant? {
    return find { it.id == filterVariantId }
}

fun List<SelectedFilter>.flattenSelectedVariants(): List<FilterVariant> {
    return flatMap { it.variants }
}

fun List<Filter>.collectSelectedVariants(): List<FilterVariant> {
    val result = mutableListOf<FilterVariant>()
    forEach { filter ->
        filter.selectedVariants.forEach { variant -> result.add(variant) }
    }
    return result
}

fun List<SelectedFilter>.hasAnySelectedVariants(): Boolean {
    return any { it.variants.isNotEmpty() }
}

fun List<FilterVariant>.matchesSelection(filters: List<SelectedFilter>): Boolean {
    val expected = filters.flattenSelectedVariants()
    // Compares the two lists as sets in both directions, ignoring order and repeats; for example,
    // [a, a, b] matches a selection flattening to [b, a].
    return containsAll(expected) && expected.containsAll(this)
}

fun List<Filter>.enableAllVariants(): List<Filter> {
    // Changes the variant objects in place and returns the same list, so every holder of these
    // variants sees the change.
    forEach { filter ->
        filter.variants.forEach { it.enabled = true }
        filter.pinnedVariants.forEach { it.enabled = true }
    }
    return this
}

// List<Element>
fun <T> List<T>.replaceElement(old: T, new: T): List<T> {
    val index = indexOf(old)
    // If the old element is absent, the receiver itself is returned unchanged.
    if (index < 0) return this
    return toMutableList().apply { set(index, new) }
}
