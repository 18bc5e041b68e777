/*
 * Holder that exposes the panel's EpoxyRecyclerView, found by the rvContent id through bindView.
 */
package app.live.panel

import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class EpgPanelHolder : BaseEpoxyHolder() {
    val contentRecyclerView by bindView<EpoxyRecyclerView>(R.id.rvContent)
}
