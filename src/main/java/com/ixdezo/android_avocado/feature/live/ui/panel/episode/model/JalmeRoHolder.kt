/*
 * Holds the nested EpoxyRecyclerView that shows a horizontal row of episode cards.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model

import com.airbnb.epoxy.EpoxyRecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class JalmeRoHolder : KotlinEpoxyHolder() {
    val contentRecyclerView: EpoxyRecyclerView by bind(R.id.contentRecyclerView)
}
