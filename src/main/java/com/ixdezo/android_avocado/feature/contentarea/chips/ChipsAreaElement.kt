package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.filter.QuickFilter

/**
 * Holds the quick filters and the chip items as two separate lists.
 */
class ChipsAreaElement(
    val quickFilters: List<QuickFilter>,
    val filters: List<ChipItem>,
) : AreaElement
