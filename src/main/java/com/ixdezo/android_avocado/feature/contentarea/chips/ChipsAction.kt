/*
 * Click events posted by chip-row models: a chip tap carries its position and filter, while the
 * menu tap carries no data.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.filter.QuickFilter

sealed class ChipsAction : ActionEvent {
    data class ChipsClicked(val position: Int, val quickFilter: QuickFilter) : ChipsAction()
    object ChipsFilterMenuClicked : ChipsAction()
}
