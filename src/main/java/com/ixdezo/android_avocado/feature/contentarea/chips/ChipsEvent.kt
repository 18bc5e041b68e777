/*
 * Click events the chips row posts: a filter-button tap, and a chip tap carrying its position and
 * quick filter.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.core.navigation.ActionEvent

sealed class ChipsEvent : ActionEvent {
    object FilterButtonClicked : ChipsEvent()
    data class ChipsClicked(val position: Int, val quickFilter: QuickFilter) : ChipsEvent()
}
