/*
 * Epoxy model for a horizontal programme panel. bind casts the generic holder to EpgPanelHolder,
 * and bindPanel installs a centering layout manager, attaches the controller, sets item spacing
 * from resources and scrolls to centerPosition. All three attributes are marked DoNotHash, so a
 * change to only these values does not make Epoxy treat the model as changed.
 */
package app.live.panel

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController
import com.ixdezo.android_avocado.util.dimenFromResource
import tv.oneplusone.player.mobile.settings.CenterLayoutManager

@EpoxyModelClass
abstract class EpgPanelBaseModel : EpoxyModelWithHolder<EpoxyHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var controller: EpgPanelPreviewController

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var centerPosition: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var selectedId: Long = 0

    /**
     * Returning true asks Epoxy to save and restore this model's view state, such as the inner
     * list's scroll state, across recycling.
     */
    override fun shouldSaveViewState() = true

    override fun getViewType(): Int = 0


    override fun bind(holder: EpoxyHolder) {
        // The holder Epoxy creates for this model must be an EpgPanelHolder, or the cast throws
        // ClassCastException.
        bindPanel(holder as EpgPanelHolder)
    }

    open fun bindPanel(holder: EpgPanelHolder) {
        super.bind(holder)
        holder.run {
            // A new layout manager is built on every bind, replacing the previous one before the
            // controller and scroll position are applied.
            contentRecyclerView.layoutManager = CenterLayoutManager(contentRecyclerView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            contentRecyclerView.setController(controller)
            contentRecyclerView.setItemSpacingDp(contentRecyclerView.context.resources.dimenFromResource(R.dimen.recyclerview_item_space))
            (contentRecyclerView.layoutManager as CenterLayoutManager).scrollToPosition(centerPosition)
        }
    }
}
