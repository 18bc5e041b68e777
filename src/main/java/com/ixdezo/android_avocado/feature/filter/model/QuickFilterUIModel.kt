/*
 * Wraps one predefined quick filter with a display state that starts as DEFAULT unless given.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT

data class QuickFilterUIModel(val quickFilter: QuickFilter.Predefined, val state: State = DEFAULT)
