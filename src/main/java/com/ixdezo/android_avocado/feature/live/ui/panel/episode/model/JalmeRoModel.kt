/*
 * Hosts the row of episode cards. On bind it gives the nested list a horizontal centering layout
 * manager, hands it the controller that builds the cards, jumps to the saved position and applies
 * gutter spacing. The controller and scrollPosition must be set before bind.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController
import com.ixdezo.android_avocado.util.resourceDimenToPixels
import tv.oneplusone.player.ui.mobile.settings.CenterLayoutManager

@EpoxyModelClass
abstract class JalmeRoModel : EpoxyModelWithHolder<JalmeRoHolder>() {
    lateinit var controller: EpisodePreviewPanelItemController

    /**
     * Index of the card scrolled to on each bind; 0 starts at the first card.
     */
    var scrollPosition: Int = 0

    /**
     * Lets Epoxy save and restore the nested list's view state when this row is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun getDefaultLayout(): Int {
        return 0
    }

    override fun bind(view: JalmeRoHolder) {
        super.bind(view)
        // The layout manager is set first because the scroll call that follows reads it back
        // through a cast.
        view.contentRecyclerView.layoutManager = CenterLayoutManager(view.contentRecyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        view.contentRecyclerView.setController(controller)
        (view.contentRecyclerView.layoutManager as CenterLayoutManager).scrollToPosition(scrollPosition)
        view.contentRecyclerView.setItemSpacingDp(
            view.contentRecyclerView.context.resources.resourceDimenToPixels(R.dimen.grid_gutter)
        )
    }
}
