/*
 * Extension helpers that keep domain filters in step with a list of SelectedFilter entries.
 * withSelectedVariants copies that selection onto filters, addOrReplaceFilter edits it, and the
 * other helpers flatten or compare it.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant

fun List<Filter>.withSelectedVariants(selected: List<SelectedFilter>): List<Filter> {
    // A filter whose id has no SelectedFilter entry gets an empty selection, so any earlier
    // selection on it is cleared.
    return map { currentFilter ->
        currentFilter.copy(
            selectedVariants = selected.find { it.id == currentFilter.id }?.variants
                ?: emptyList()
        )
    }
}

fun List<FilterVariant>.findVariantById(filterVariantId: String): FilterVariant? {
    return find { it.id == filterVariantId }
}

fun List<Filter>.collectSelectedVariants(): List<FilterVariant> = flatMap { it.selectedVariants }

fun List<SelectedFilter>.hasSelectedVariants(): Boolean = any { it.variants.isNotEmpty() }

fun List<FilterVariant>.hasSameSelection(filters: List<SelectedFilter>): Boolean {
    val selectedVariants = filters.flatMap { it.variants }
    // Containment is checked both ways, so order and duplicates are ignored: [a, a, b] matches [b,
    // a].
    return containsAll(selectedVariants) && selectedVariants.containsAll(this)
}

fun List<SelectedFilter>.flattenVariants(): List<FilterVariant> = flatMap { it.variants }

fun List<Filter>.enableAllVariants(): List<Filter> {
    // Sets enabled on the existing variant objects in place and returns the same list instance.
    forEach {
        it.variants.forEach { variant -> variant.enabled = true }
        it.pinnedVariants.forEach { variant -> variant.enabled = true }
    }
    return this
}

fun List<SelectedFilter>.addOrReplaceFilter(filter: SelectedFilter): List<SelectedFilter> {
    // A category filter replaces every other selection
    if (filter.isCategory) return listOf(filter)

    // An unknown id is appended to a copy, while a known id keeps its position.
    val foundFilter =
        find { it.id == filter.id } ?: return toMutableList().apply { add(filter) }

    return replaceElement(foundFilter, filter)
}

fun <T> List<T>.replaceElement(element: T, replacement: T): List<T> {
    val indexOfElement = indexOf(element)
    if (indexOfElement < 0) return this

    return toMutableList().apply { set(indexOfElement, replacement) }
}
