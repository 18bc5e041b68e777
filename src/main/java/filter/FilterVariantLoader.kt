/*
 * Loads the filter list for a chosen variant and marks the matching category variant as selected.
 * A Category variant loads details for its content area, while any other variant or null loads the
 * quick filter list. The selection stores the category filter's own variant, found by id and then
 * by name, rather than the instance passed in.
 */
package filter

import catalog.CatalogRepository
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import filter.ui.findVariantById
import filter.ui.replaceElement
import io.reactivex.Single

class FilterVariantLoader(
    private val filterRepository: CatalogRepository
) {

    fun getVariantFilters(selectedVariant: FilterVariant?): Single<List<Filter>> {
        // The smart cast to Category gives access to contentAreaUuid.
        return if (selectedVariant is FilterVariant.Category) {
            filterRepository.loadDetails(selectedVariant.contentAreaUuid)
                .map { filters ->
                    filters.applyVariantSelection(selectedVariant)
                }
        } else {
            filterRepository.loadQuickFilterList()
                .map { filters ->
                    filters.applyVariantSelection(selectedVariant)
                }
        }
    }

    // Selects the category filter's own variant that matches the given variant by id or name.
    private fun List<Filter>.applyVariantSelection(
        selectedVariant: FilterVariant?
    ): List<Filter> {
        // With no variant the loaded list is returned as is.
        if (selectedVariant == null) return this

        // Only the first category filter is updated. With none, the list stays unchanged.
        val categoryFilter = firstOrNull { it.isCategory } ?: return this
        val variant = categoryFilter.variants.findVariantById(selectedVariant.id)
            ?: categoryFilter.variants.find { selectedVariant.name == it.name }
        if (variant != null) {
            return replaceElement(
                categoryFilter,
                categoryFilter.copy(selectedVariants = listOf(variant))
            )
        }
        return this
    }
}
