/*
 * Reloads filters for an optional variant. A Category variant loads its content area's filters,
 * while any other or null variant loads the general filter variants. Either way, the first
 * category filter is narrowed to the passed variant when it already holds one with the same id or,
 * failing that, the same name.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android_avocado.feature.filter.model.findVariantById
import com.ixdezo.android_avocado.feature.filter.model.replaceElement
import io.reactivex.Single

class ReloadFiltersUseCase(private val filterRepository: FilterRepository) {

    // Narrows the category filter to the given variant if a variant with its id or name exists
    private fun replaceVariantInFilters(filterList: List<Filter>, filterVariant: FilterVariant?): List<Filter> {
        val allFilters = filterList
        // A null variant leaves the loaded filters as they are.
        filterVariant ?: return allFilters
        val categoryFilter = allFilters.firstOrNull { it.isCategory } ?: return allFilters
        val existedVariant = categoryFilter.variants.findVariantById(filterVariant.id)
            ?: categoryFilter.variants.find { it.name == filterVariant.name }
        return if (existedVariant != null) {
            // The list becomes the passed variant itself, not the matched one, so a name match
            // carries over the caller's id and other fields.
            val updatedFilter = categoryFilter.copy(variants = listOf(filterVariant))
            allFilters.replaceElement(categoryFilter, updatedFilter)
        } else {
            allFilters
        }
    }

    fun reloadFilters(filterVariant: FilterVariant?): Single<List<Filter>> {
        // A non-Category variant becomes null here, which sends the call down the general variants
        // branch below.
        val category = filterVariant as? FilterVariant.Category
        return category
            ?.let {
                filterRepository.getContentAreaFilters(category.contentAreaUuid).map { filters ->
                    replaceVariantInFilters(filters, category)
                }
            } ?: filterRepository.getFilterVariants().map { filters -> replaceVariantInFilters(filters, filterVariant) }
    }
}
