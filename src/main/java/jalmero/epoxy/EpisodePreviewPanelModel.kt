/*
 * Epoxy model for a panel whose nested horizontal list is filled by a supplied controller and
 * scrolled to the selected episode. On each bind it installs a new centering layout manager,
 * attaches the controller, smooth-scrolls to selectedIndex and applies the divider spacing.
 */
package jalmero.epoxy

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController
import com.ixdezo.android_avocado.util.dimenFromResource
import tv.oneplusone.player.mobile.settings.CenterLayoutManager

@EpoxyModelClass
abstract class EpisodePreviewPanelModel : EpoxyModelWithHolder<EpisodePreviewHolder>() {

    /**
     * Left out of the model hash, so swapping only the controller does not count as a model change
     * when Epoxy diffs.
     */
    @EpoxyAttribute(hash = false)
    lateinit var controller: EpisodePreviewPanelItemController

    /**
     * Included in the hash, so a new selection counts as a model change and leads to a rebind that
     * scrolls to it.
     */
    @EpoxyAttribute
    var selectedIndex: Int = 0

    override fun getDefaultLayout(): Int = 0

    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: EpisodePreviewHolder) {
        super.bind(holder)
        val recyclerView = holder.contentRecyclerView
        val layoutManager = CenterLayoutManager(holder.contentRecyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.layoutManager = layoutManager
        holder.contentRecyclerView.setController(controller)
        (holder.contentRecyclerView.layoutManager as CenterLayoutManager).smoothScrollToPosition(
            holder.contentRecyclerView,
            selectedIndex
        )
        holder.contentRecyclerView.setItemSpacingDp(
            holder.contentRecyclerView.context.resources.dimenFromResource(
                R.dimen.custom_divider_default
            )
        )
    }
}
