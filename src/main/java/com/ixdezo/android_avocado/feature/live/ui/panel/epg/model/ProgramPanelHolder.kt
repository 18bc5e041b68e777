/*
 * View holder for the program panel row, exposing the horizontal EpoxyRecyclerView that
 * ProgramPanelModel fills with program items.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

@StabilityInferred(parameters = 0)
class ProgramPanelHolder : KotlinEpoxyHolder() {
    val contentRecyclerView: EpoxyRecyclerView by bind(R.id.contentRecyclerView)
}
