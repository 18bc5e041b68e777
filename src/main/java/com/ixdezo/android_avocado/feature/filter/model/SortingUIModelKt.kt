/*
 * Returns a copy marked SELECTED when its sorting equals the given one, else DEFAULT; because
 * sorting is non-null, a null selection gives DEFAULT.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT
import com.ixdezo.android_avocado.feature.filter.model.State.SELECTED

fun SortingUIModel.updateSortingState(selectedSorting: Sorting?): SortingUIModel =
    if (this.sorting == selectedSorting) copy(state = SELECTED) else copy(state = DEFAULT)
