/*
 * Content-area element that holds the quick filters for one chips row.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.filter.QuickFilter

class ChipsGroup(val quickFilters: List<QuickFilter>) : AreaElement
