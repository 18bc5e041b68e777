/*
 * Epoxy view holder for the fullscreen programme page, giving the model its day-label TextView and
 * its nested channels EpoxyRecyclerView by view id.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ProgramFullscreenHolder : KotlinEpoxyHolder() {

    val assetsDescription by bind<TextView>(R.id.assetsDescription)
    val channelsRecyclerView by bind<EpoxyRecyclerView>(R.id.channelsRecyclerView)
}
