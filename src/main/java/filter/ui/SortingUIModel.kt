/*
 * Pairs a sorting option with its display state, DEFAULT unless given.
 */
package filter.ui

import com.ixdezo.android_avocado.feature.filter.model.State
import tv.oneplusone.core.model.filter.Sorting

data class SortingUIModel(
    val sorting: Sorting,
    val state: State = State.DEFAULT,
)
