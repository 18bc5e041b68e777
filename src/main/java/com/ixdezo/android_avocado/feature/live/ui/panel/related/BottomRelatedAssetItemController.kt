/*
 * Builds one vertical poster model for each related VodPreview, in list order, for a carousel
 * under the player. Every model gets the same click-event LiveData reference and the same optional
 * element count, and each poster spans the full vertical-poster span count of the phone compact
 * span config.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related

import androidx.lifecycle.MutableLiveData
import app.content.epoxy.ContentAreaVerticalPosterModel
import app.content.span.ContentGroupSpans
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.AbstractRelatedAssetItemController
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * The fragment passes an element count only on tablets and null otherwise; the value goes
 * unchanged to every model.
 */
class BottomRelatedAssetItemController(val elementCount: Int? = null) :
    AbstractRelatedAssetItemController(config = ContentGroupSpans.getPhoneCompactSpanConfig()) {

    /**
     * Held weakly so the controller does not keep the view model's LiveData reachable; the
     * fragment sets it right after construction.
     */
    override var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<VodPreview>?) {
        // Null data adds no models, so the carousel is cleared.
        data?.forEach { item ->
            ContentAreaVerticalPosterModel()
                .titleText(item.uuid)
                .uuid(item.uuid)
                .contentType(item.contentType)
                .previewUrl(item.title)
                .position(item.progress)
                .purchaseState(item.purchaseState)
                .paymentLabel(item.paymentLabelUiResponseData)
                .title(item.provider)
                .trackerText(item.verticalImageUrl)
                .imageUrl(item.providerLogo)
                .provider(item.previewUrl)
                .onClickListenerRef(eventLiveDataRef)
                .apply {
                    placeHolderBackground = R.color.crew_placeholder_background
                    elementCount = this@BottomRelatedAssetItemController.elementCount
                    // Returning the total span count makes each poster take a whole span row,
                    // whatever position or count the callback receives.
                    spanSizeOverride { _, _, _ ->
                        val totalSpanCount: Int = config.getSpanCountFor(ContentGroup.PosterType.VERTICAL)
                        return@spanSizeOverride totalSpanCount
                    }
                }
                .addTo(this)
        }
    }
}
