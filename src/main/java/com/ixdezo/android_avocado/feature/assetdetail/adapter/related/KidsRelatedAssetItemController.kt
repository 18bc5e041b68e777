/*
 * Builds one kids vertical poster for each related VOD preview. Every poster spans the number of
 * columns that config gives for a VERTICAL poster, whatever the preview's own poster type is.
 * Titles are deliberately left empty, and a fixed placeholder drawable is set. The optional
 * elementCount given at construction is forwarded unchanged to each poster.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.related

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class KidsRelatedAssetItemController(
    config: ContentGroupSpanConfig,
    private var elementCount: Int? = null
) : AbstractRelatedAssetItemController(config) {

    /**
     * This is null until assigned from outside. Models built before then get null as their click
     * target.
     */
    override var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<VodPreview>?) {
        // A null list adds nothing. Each model's id is the preview uuid, so the uuids in one list
        // are the keys Epoxy diffs on.
        data?.forEach { vodPreview ->
            KidsContentAreaVerticalPosterModel()
                .id(vodPreview.uuid)
                .uuid(vodPreview.uuid)
                .contentType(vodPreview.contentType)
                .title("")
                .purchaseState(vodPreview.purchaseState)
                .provider(vodPreview.provider)
                .placeHolderBackground(R.drawable.shape_poster_progress_drawable)
                .imageUrl(vodPreview.verticalImageUrl)
                .providerLogo(vodPreview.providerLogo)
                .previewUrl(vodPreview.previewUrl)
                .onClickLiveData(eventLiveDataRef)
                .paymentLabelUiResponseData(vodPreview.paymentLabelUiResponseData)
                .spanSizeOverride { _, _, _ ->
                    config.getSpanCountFor(ContentGroup.PosterType.VERTICAL)
                }
                .elementCount(elementCount)
                .addTo(this)
        }
    }
}
