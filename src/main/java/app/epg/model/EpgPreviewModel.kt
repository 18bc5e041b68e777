/*
 * Binds one EPG preview row: the row label is built from startTime by the shared date formatter,
 * and the nested channel list is given controller and scrolled to scrollPosition. Controller and
 * resourcesProvider are lateinit and must be set before binding.
 */
package app.epg.model

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.media.DateFormatting
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController
import com.ixdezo.android_avocado.util.formatDateLabel

abstract class EpgPreviewModel : EpoxyModelWithHolder<EpgPreviewHolder>() {

    lateinit var controller: EpgPreviewController
    var startTime = 0L
    var scrollPosition = 0
    lateinit var resourcesProvider: ResourceProvider

    /**
     * Asks Epoxy to save and restore this row's view state when it is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(holder: EpgPreviewHolder): Unit = bindView(holder)

    fun bindView(holder: EpgPreviewHolder) {
        super.bind(holder)

        holder.assetsDescription.text = DateFormatting.formatDateLabel(resourcesProvider, startTime)
        // The controller is attached before scrolling, and the layout manager must be a
        // LinearLayoutManager, or the cast on the next line throws.
        holder.channelsRecyclerView.setController(controller)
        (holder.channelsRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(scrollPosition)
    }
}
