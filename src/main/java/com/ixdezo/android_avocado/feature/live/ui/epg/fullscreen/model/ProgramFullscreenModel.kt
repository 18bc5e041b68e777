/*
 * Epoxy model for one fullscreen EPG day page: bind writes the day label for timestamp, attaches
 * controller to the nested channels list and scrolls that list to scrollPosition; both lateinit
 * attributes must be set first.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController
import com.ixdezo.android_avocado.util.formatDayLabel

@EpoxyModelClass
abstract class ProgramFullscreenModel : EpoxyModelWithHolder<ProgramFullscreenHolder>() {
    @EpoxyAttribute
    lateinit var controller: EpgPreviewController

    @EpoxyAttribute
    @JvmField var timestamp: Long = 0L

    @EpoxyAttribute
    var scrollPosition: Int = 0

    @EpoxyAttribute
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Epoxy saves this view's state on unbind and restores it on rebind.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(view: ProgramFullscreenHolder) {
        super.bind(view)
        view.assetsDescription.text = DateUtils.formatDayLabel(resourcesProvider, timestamp)

        // The cast throws unless the list's layout manager is a LinearLayoutManager.
        with(view.channelsRecyclerView) {
            setController(controller)
            (layoutManager as LinearLayoutManager).scrollToPosition(scrollPosition)
        }
    }
}
