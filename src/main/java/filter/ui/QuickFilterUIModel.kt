/*
 * Pairs a predefined quick filter with its mutable display state, DEFAULT unless set.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.feature.filter.model.State

data class QuickFilterUIModel(
    val quickFilter: QuickFilter.Predefined,
    var state: State = State.DEFAULT,
)
