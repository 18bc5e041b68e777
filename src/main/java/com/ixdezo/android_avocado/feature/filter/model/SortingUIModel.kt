/*
 * Wraps a sorting option with a state that defaults to DEFAULT when not passed.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT

data class SortingUIModel(val sorting: Sorting, val state: State = DEFAULT)
