/*
 * Builds one Epoxy row per LivePreview of a paged list, plus a placeholder row for each position
 * not yet loaded. The controller is its own ColorProvider, so row backgrounds come from the three
 * drawables the fragment assigns. Only the selected row shows progress; every other row gets 0.
 * LivePreviewDiffCallback decides which rows count as unchanged.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.live.ui.ColorProvider
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import com.ixdezo.android_avocado.feature.live.model.ChannelItemModel_
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ChannelPagedController(
    private val isAnonymousAccessEnabled: Boolean
) : PagedListEpoxyController<LivePreview>(
    itemDiffCallback = LivePreviewDiffCallback()
),
    ColorProvider {

    /**
     * The JvmName annotations rename the property getters so they do not clash with the
     * getColorOdd/Even/Selected overrides required by ColorProvider.
     */
    @get:JvmName("colorOddValue") var colorOdd: ColorDrawable? = null
    override fun getColorOdd() = colorOdd
    @get:JvmName("colorEvenValue") var colorEven: ColorDrawable? = null
    override fun getColorEven() = colorEven
    @get:JvmName("colorSelectedValue") var colorSelected: ColorDrawable? = null
    override fun getColorSelected() = colorSelected
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * Applied only to the selected row; the fragment updates it before each submitList.
     */
    var progress: Float = 0f
    var isFavoritesEnabled: Boolean = false

    override fun buildItemModel(position: Int, item: LivePreview?): EpoxyModel<*> {
        // A null item counts as not selected, so placeholders are never highlighted.
        val isSelected = item?.isSelected ?: false
        return if (item == null) {
            // Each placeholder gets an id derived from its position.
            PlaceHolderEpoxyModel().id("placeholder", position.toLong())
        } else {
            ChannelItemModel_()
                .setTitle(item.uuid)
                .channel(item)
                .background(ColorProvider.ColorProviderHelper.pickColor(this, position, isSelected))
                .setSelected(isSelected)
                .progress(if (isSelected) progress else 0f)
                .purchaseState(item.purchaseState)
                .setFavoritesEnabled(isFavoritesEnabled)
                .setTracker(eventLiveDataRef)
                .setAnonymousAccess(isAnonymousAccessEnabled)
        }
    }
}
