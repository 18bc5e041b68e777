/*
 * Requests a content area's filters and quick filter variants by its uuid, and zips both into one
 * ContentAreaFilters. Before zipping, the first category filter is narrowed to a single variant:
 * the Category whose contentAreaUuid equals the area's uuid, or else the Tags variant containing
 * the area's tag. If neither matches, the filters pass through unchanged. An error from either
 * source is logged and turned into a result with both parts null, so the returned Single does not
 * fail.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaFilters
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android_avocado.feature.filter.model.replaceElement
import io.reactivex.Single
import timber.log.Timber

class ContentAreaFiltersUseCase(private val filterRepository: FilterRepository) {

    /**
     * Used for any error, so callers get an empty result instead of an error.
     */
    private fun defaultOnError(throwable: Throwable): ContentAreaFilters {
        Timber.tag("FILTERS").d(throwable)
        return ContentAreaFilters(null, null)
    }

    /**
     * A null uuid returns null without scanning; otherwise the first matching Category wins.
     */
    private fun findCategoryByUuid(variants: List<FilterVariant>, contentAreaUuid: String?): FilterVariant? =
        contentAreaUuid?.let { uuid ->
            variants.find { it is FilterVariant.Category && it.contentAreaUuid == uuid }
        }

    private fun findTagVariant(variants: List<FilterVariant>, contentAreaTag: String): FilterVariant? =
        variants.find { it is FilterVariant.Tags && it.tags.contains(contentAreaTag) }

    // Narrows the category filter to the variant matching the area's uuid, or else its tag
    private fun applyAreaFilters(filterList: List<Filter>, area: ContentArea): List<Filter> {
        val allFilters = filterList
        // With no category filter there is nothing to narrow; only the first category filter is
        // considered.
        val categoryFilter = allFilters.firstOrNull { it.isCategory } ?: return allFilters
        val selectedCategory = findCategoryByUuid(categoryFilter.variants, area.uuid)
        if (selectedCategory != null) {
            val updated = categoryFilter.copy(variants = listOf(selectedCategory))
            return allFilters.replaceElement(categoryFilter, updated)
        }
        // Reached only when no uuid match exists; an area without a tag skips the tag search and
        // keeps all filters.
        val tagVariant = area.tag?.let { contentAreaTag -> findTagVariant(categoryFilter.variants, contentAreaTag) }
        return if (tagVariant != null) {
            val updated = categoryFilter.copy(variants = listOf(tagVariant))
            allFilters.replaceElement(categoryFilter, updated)
        } else {
            allFilters
        }
    }

    fun loadContentAreaFilters(area: ContentArea): Single<ContentAreaFilters> {
        val uuid = area.uuid
        val areaFilters = filterRepository.getContentAreaFilters(uuid)
        val quickAreaFilters = filterRepository.getAreaFilterVariants(uuid)
        return Single
            .zip(areaFilters, quickAreaFilters) { filters, quickFilters ->
                ContentAreaFilters(applyAreaFilters(filters, area), quickFilters)
            }
            .onErrorReturn(::defaultOnError)
    }
}
