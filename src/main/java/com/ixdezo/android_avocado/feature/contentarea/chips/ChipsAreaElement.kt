package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter

/**
 * Holds the quick filters and the area's filters as two separate lists.
 */
class ChipsAreaElement(
    val quickFilters: List<QuickFilter>,
    val filters: List<Filter>,
) : AreaElement
