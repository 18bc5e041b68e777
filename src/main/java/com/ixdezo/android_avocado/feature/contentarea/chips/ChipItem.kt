/*
 * Wraps a quick filter as a content-area item whose title is its chipsTitle, or empty when null.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.ixdezo.android.domain.model.filter.QuickFilter
import app.home.contentarea.ContentAreaItem

class ChipItem(
    val filter: QuickFilter,
) : ContentAreaItem {
    override val title: String = filter.chipsTitle.orEmpty()
}
