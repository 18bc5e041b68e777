/*
 * Returns a copy that is SELECTED only when the given sorting equals this one, so null gives
 * DEFAULT.
 */
package filter.ui

import com.ixdezo.android_avocado.feature.filter.model.State
import tv.oneplusone.core.model.filter.Sorting

fun SortingUIModel.selectSorting(sorting: Sorting?): SortingUIModel {
    val newState = if (this.sorting == sorting) State.SELECTED else State.DEFAULT
    return copy(state = newState)
}
