package com.ixdezo.android_avocado.feature.live.ui.channel

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.live.ui.ColorProvider
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import app.channel.ChannelItemModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ChannelPagedController(
    private val isAnonymousAccessEnabled: Boolean
) : PagedListEpoxyController<LivePreview>(
    itemDiffCallback = LivePreviewDiffCallback()
),
    ColorProvider {

    override var colorOdd: ColorDrawable? = null
    override var colorEven: ColorDrawable? = null
    override var colorSelected: ColorDrawable? = null
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    var progress: Float = 0f
    var isFavoritesEnabled: Boolean = false

    override fun buildItemModel(position: Int, item: LivePreview?): EpoxyModel<*> {
        // A not-yet-loaded item is never selected.
        val isSelected = item?.isSelected ?: false
        return if (item == null) {
            // All placeholders share id 0.
            PlaceHolderEpoxyModel().id(0L)
        } else {
            ChannelItemModel()
                .setId(item.uuid)
                .setLivePreview(item)
                .setBackground(getColor(position, isSelected))
                .setSelected(isSelected)
                .setProgress(if (isSelected) progress else 0f)
                .setPurchaseState(item.purchaseState)
                .setFavoritesEnabled(isFavoritesEnabled)
                .setOnClickLiveData(eventLiveDataRef)
                .isAnonymousAccess(isAnonymousAccessEnabled)
        }
    }
}
