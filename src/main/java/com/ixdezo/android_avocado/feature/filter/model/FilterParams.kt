/*
 * Query parameters for filtering: the selected variants, an optional predefined quick filter and
 * an optional sorting.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.Sorting

data class FilterParams(
    val listSelectedFilterVariants: List<FilterVariant> = emptyList(),
    val quickFilter: QuickFilter.Predefined? = null,
    val sorting: Sorting? = null
) {
    fun hasSelectedVariants(): Boolean = listSelectedFilterVariants.isNotEmpty()
    fun hasQuickFilter(): Boolean = quickFilter != null
    /**
     * Empty only when all three are absent; sorting alone makes it non-empty, although both
     * has-checks are still false.
     */
    fun isEmpty() = listSelectedFilterVariants.isEmpty() && quickFilter == null && sorting == null
}
