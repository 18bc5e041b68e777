/*
 * Works out which filter variants stay selectable under the current selection. When some variants
 * are selected, it sends them to the repository's filterItems and treats the returned ids as the
 * enabled set. It then sets the enabled flag on each filter's variants and pinned variants in
 * place. When nothing is selected, it uses enableAllVariants instead.
 */
package filter

import catalog.CatalogRepository
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import filter.ui.collectSelectedVariants
import filter.ui.enableAllVariants
import io.reactivex.Single

class EnabledFilterLoader(
    private val filterRepository: CatalogRepository
) {

    fun loadFilters(list: List<Filter>): Single<List<Filter>> {
        val allVariants = list.collectSelectedVariants()

        // An empty selection makes no repository request.
        return if (allVariants.isNotEmpty()) {
            fetchEnabledIds(allVariants)
                .flatMap { enabledIds ->
                    applyEnabledState(list, enabledIds)
                }
        } else {
            Single.just(list.enableAllVariants())
        }
    }

    private fun fetchEnabledIds(allVariants: List<FilterVariant>): Single<Set<String>> {
        // toSet removes duplicate ids and gives fast membership checks below.
        return filterRepository
            .filterItems(allVariants, null)
            .map { ids -> ids.toSet() }
    }

    private fun applyEnabledState(
        filters: List<Filter>,
        enabledIds: Set<String>
    ): Single<List<Filter>> {
        // The Filter objects are mutated in place, and the same list is returned.
        for (filter in filters) {
            filter.variants.markEnabledVariants(filter.selectedVariants, enabledIds)
            filter.pinnedVariants.markEnabledVariants(filter.selectedVariants, enabledIds)
        }
        return Single.just(filters)
    }

    // Selected variants keep their state; all others are enabled only if their id is in enabledIds.
    private fun List<FilterVariant>.markEnabledVariants(
        selectedVariants: List<FilterVariant>,
        enabledIds: Set<String>
    ) {
        forEach { variant ->
            val isSelected = selectedVariants.any { it.id == variant.id }
            if (!isSelected) {
                variant.enabled = variant.id in enabledIds
            }
        }
    }
}
