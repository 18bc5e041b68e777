/*
 * Recomputes which filter variants are enabled, given the variants currently selected. When
 * anything is selected, the repository's quick-filter call returns the ids that are still active.
 * Each variant that is not selected, in both the regular and pinned lists, is then enabled exactly
 * when its id is among them. The variant objects are changed in place and the same list is
 * emitted. With nothing selected, no request is made and enableAllVariants supplies the result.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android_avocado.feature.filter.model.collectSelectedVariants
import com.ixdezo.android_avocado.feature.filter.model.enableAllVariants

import io.reactivex.Single

class UpdateActiveFiltersUseCase(
    private val filterRepository: FilterRepository
) {
    fun run(filters: List<Filter>): Single<List<Filter>> {
        val selectedVariants = filters.collectSelectedVariants()

        return if (selectedVariants.isNotEmpty()) {
            // The changes happen inside flatMap, so callers see them on the objects they passed
            // in, and only once the request succeeds.
            provideActiveFilters(selectedVariants).flatMap { enabledIds ->
                filters.forEach { filter ->
                    filter.variants.updateVariantStates(filter.selectedVariants, enabledIds)
                    // Pinned variants get the same rule, so a variant shown in both lists ends up
                    // with the same enabled flag.
                    filter.pinnedVariants.updateVariantStates(filter.selectedVariants, enabledIds)
                }
                Single.just(filters)
            }
        } else {
            val filtersWithEnabledVariants = filters.enableAllVariants()
            Single.just(filtersWithEnabledVariants)
        }
    }

    private fun provideActiveFilters(selectedVariants: List<FilterVariant>): Single<Set<String>> {
        return filterRepository.applyQuickFilter(selectedVariants, null)
            .map { it.toSet() }
    }

    // Selected variants keep their state; all others are enabled only if their id is active.
    private fun List<FilterVariant>.updateVariantStates(
        selectedVariants: List<FilterVariant>,
        enabledIds: Set<String>
    ) {
        this.forEach { variant ->
            variant.takeIf {
                // Selection is matched by id, not by object identity, so an equal-id copy in the
                // pinned list also keeps its state.
                selectedVariants.none { selectedVariant -> selectedVariant.id == variant.id }
            }?.enabled = enabledIds.contains(variant.id)
        }
    }
}
