/*
 * Holds the views of a channel panel: the horizontal channel list, the root layout whose height
 * the model changes, and the view shown when the panel is empty.
 */
package app.contentgroup

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import android.view.View

class ChannelPanelHolder : BaseEpoxyHolder() {
    val channelsRecyclerView: EpoxyRecyclerView by bind(R.id.rv_live_panel_channels_preview)

    val root: ConstraintLayout by bind(R.id.cl_live_panel_container)

    val emptyContainerView: View by bind(R.id.cl_empty_data_container)
}
