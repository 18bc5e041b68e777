package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT
import com.ixdezo.android_avocado.feature.filter.model.State.SELECTED

// Selected when the filter is equal to the chosen one or is of the same class
fun QuickFilterUIModel.updateQuickFilterState(selectedQuickFiler: QuickFilter.Predefined?): QuickFilterUIModel =
    if (quickFilter == selectedQuickFiler || quickFilter::class.java == (selectedQuickFiler?.let { it::class.java })) {
        // A same-class match selects this filter even when its fields differ from the chosen one.
        copy(state = SELECTED)
    } else {
        // A null selection always lands here, since quickFilter is non-null.
        copy(state = DEFAULT)
    }
