/*
 * Epoxy model for the horizontal program strip in the EPG panel. Each bind gives the holder's
 * recycler a centring layout manager, the EpgPanelPreviewController and item spacing, then scrolls
 * to selectedPosition.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController
import com.ixdezo.android_avocado.util.resourceDimenToPixels
import tv.oneplusone.player.ui.mobile.settings.CenterLayoutManager

@EpoxyModelClass
@StabilityInferred(parameters = 0)
abstract class ProgramPanelModel : EpoxyModelWithHolder<ProgramPanelHolder>() {

    /**
     * lateinit: bind throws if it was never assigned.
     */
    lateinit var controller: EpgPanelPreviewController

    @JvmField
    var selectedTimeMillis: Long = 0L
    var selectedPosition: Int = 0

    override fun bind(view: ProgramPanelHolder) {
        super.bind(view)

        // Each bind builds a new layout manager. After the controller and spacing are set, scrollToPosition gets
        // selectedPosition.
        val layoutManager: CenterLayoutManager = CenterLayoutManager(view.contentRecyclerView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view.contentRecyclerView.layoutManager = layoutManager
        view.contentRecyclerView.setController(controller)
        view.contentRecyclerView.setItemSpacingDp(
            view.contentRecyclerView.context.resources.resourceDimenToPixels(R.dimen.margin_small)
        )
        (view.contentRecyclerView.layoutManager as CenterLayoutManager).scrollToPosition(selectedPosition)
    }

    override fun getDefaultLayout(): Int = 0

    /**
     * Epoxy saves and restores this row's view state, such as the inner list's scroll offset,
     * across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true
}
