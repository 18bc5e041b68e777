/*
 * Kids variant of the content-group controller for My Video posters. It overrides the four
 * span-size properties with the constants below and builds each default poster as a
 * KidsContentAreaVerticalPosterModel. Whenever the preview or one of its fields is null, the
 * builder substitutes empty strings, ContentType.NONE, PaymentLabelUiResponseData.EMPTY or zero
 * progress.
 */
package com.ixdezo.android_avocado.feature.myvideo.controller

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.ixdezo.android.domain.model.content.ContentGroup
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
    companion object {
        /**
         * Horizontal small and large posters share a span size of 3, while default and circle
         * posters take 2.
         */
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
     * Span size ignores Epoxy's arguments and comes from contentGroupSpanConfig for the preview's
     * posterType, or VERTICAL when it is missing. With a null preview the model gets a null id,
     * uuid "", null title and position 0. source and tracker are read from the parent at build
     * time.
     */
    override fun buildDefaultPosterModel(preview: T?, elementCount: Int) =
        KidsContentAreaVerticalPosterModel()
            .id(preview?.uuid)
            .elementCount(elementCount)
            .uuid(preview?.uuid ?: "")
            .contentType(preview?.contentType ?: IxveTix.ContentType.NONE)
            .title(preview?.title)
            .provider(preview?.provider ?: "")
            .providerLogo(preview?.providerLogo ?: "")
            .imageUrl(preview?.verticalImageUrl ?: "")
            .purchaseState(preview?.purchaseState)
            .onClickLiveData(eventLiveDataRef)
            .paymentLabelUiResponseData(
                preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY
            )
            .spanSizeOverride { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(preview?.posterType ?: ContentGroup.PosterType.VERTICAL)
            }
            .source(source)
            .selectionTracker(tracker)
            .position(preview?.progress ?: 0)
}
