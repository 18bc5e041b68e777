/*
 * UI element that wraps one quick filter; its title is chipsTitle, or an empty string when that is
 * null.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement

class ChipsUIModel(val filter: QuickFilter) :
    AreaUiElement {

    override val title: String = filter.chipsTitle ?: ""
}
