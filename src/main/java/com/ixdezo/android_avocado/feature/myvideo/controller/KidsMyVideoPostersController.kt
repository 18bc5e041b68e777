package com.ixdezo.android_avocado.feature.myvideo.controller

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.feature.contentgroup.KidsContentGroupController
import java.lang.ref.WeakReference
import navigation2.ActionEvent

class KidsMyVideoPostersController<T : IxveTix>(
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null,
    contentGroupSpanConfig: ContentGroupSpanConfig
) : KidsContentGroupController<T>(
    eventLiveDataRef,
    contentGroupSpanConfig
) {
    /**
     * Overrides the parent's span sizes for the kids grid; small and large horizontal posters both
     * take 3 spans.
     */
    companion object {
        const val DEFAULT_SPAN_SIZE = 2
        const val HORIZONTAL_SMALL_SPAN_SIZE = 3
        const val HORIZONTAL_LARGE_SPAN_SIZE = 3
        const val CIRCLE_SPAN_SIZE = 2
    }

    override val circleSpanSize = CIRCLE_SPAN_SIZE

    override val defaultSpanSize = DEFAULT_SPAN_SIZE

    override val horizontalLargeSpanSize = HORIZONTAL_LARGE_SPAN_SIZE

    override val horizontalSmallSpanSize = HORIZONTAL_SMALL_SPAN_SIZE

    /**
     * A null preview still yields a model: empty strings, ContentType.NONE,
     * PaymentLabelUiResponseData.EMPTY and position 0 fill the gaps.
     */
    override fun buildDefaultPosterModel(preview: T?, elementCount: Int) =
        KidsContentAreaVerticalPosterModel().setTitle(preview?.uuid)
            .setElementCount(elementCount)
            .setUuid(preview?.uuid ?: "")
            .setContentType(preview?.contentType ?: IxveTix.ContentType.NONE)
            .setProvider(preview?.title)
            .setProviderLogo(preview?.provider ?: "")
            .setImageUrl(preview?.providerLogo ?: "")
            .setSource(preview?.verticalImageUrl ?: "")
            .setPurchaseState(preview?.purchaseState)
            .setOnClickLiveData(eventLiveDataRef)
            .setPaymentLabelUiResponseData(
                preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY
            )
            .setClickListener { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(preview?.posterType)
            }
            .setRecommendationsStateTracker(source)
            .setSelectionTracker(tracker)
            .setPosition(preview?.progress ?: 0)
}
