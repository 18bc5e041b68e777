package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.LivePreview
import ui.events.SingleLiveEvent
import app.live.fullscreen.ChannelFullscreenItemModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

/**
 * Holds the fragment's event source only weakly; the reference itself may be null.
 */
class ChannelFullscreenPreviewController(
    private val eventLiveDataRef: WeakReference<SingleLiveEvent<ActionEvent>>?
) : PagedListEpoxyController<LivePreview>() {

    /**
     * item is null for paged placeholders, so the id then comes from the position and the title
     * and purchase state are null.
     */
    override fun buildItemModel(currentPosition: Int, item: LivePreview?): EpoxyModel<*> {
        return ChannelFullscreenItemModel()
            .id(item?.uuid ?: "placeholder_$currentPosition")
            .channel(item)
            .purchaseState(item?.purchaseState)
            .setOnClickLiveData(eventLiveDataRef)
    }
}
