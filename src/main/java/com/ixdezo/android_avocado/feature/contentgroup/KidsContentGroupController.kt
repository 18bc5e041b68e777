/*
 * Turns IxveTix items into Epoxy models for a kids content grid. buildItemModel picks a poster
 * layout from each item's posterType, and the build*PosterModel overrides fill in the item's
 * fields, eventLiveDataRef for click events, tracker and source. Every model asks
 * contentGroupSpanConfig for its span at layout time. A null item becomes a placeholder, and
 * addModels strips placeholders before the list reaches the superclass. The companion constants
 * describe a six-column grid.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaCirclePosterModel
import app.kids.content.KidsContentAreaHorizontalPosterModel
import app.kids.content.KidsContentAreaVerticalPosterModel
import app.poster2.ContentGroupHorizontalSmallPosterModel
import app.poster2.ContentGroupSquarePosterModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

/**
 * Open, so subclasses can override the span-size properties at the end; reference goes to the base
 * controller, and contentGroupSpanConfig supplies each model's span.
 */
open class KidsContentGroupController<T : IxveTix>(
    reference: WeakReference<MutableLiveData<ActionEvent>>? = null,
    protected val contentGroupSpanConfig: ContentGroupSpanConfig
) : AbstractContentGroupPosterController<T>(reference) {

    // Placeholder models are not shown in the kids grid.
    @Override
    override fun addModels(models: List<EpoxyModel<*>>) {
        // The filter keeps the order of the remaining models, and a list made only of placeholders
        // reaches super as an empty list.
        val modelsToAdd = models
            .filter {
                !(it is PlaceHolderEpoxyModel)
            }
        super.addModels(modelsToAdd)
    }

    /**
     * Any poster type not listed, including VERTICAL, falls to buildDefaultPosterModel; for
     * example, an item whose posterType is CIRCLE goes to buildCirclePosterModel.
     */
    override fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*> = when {
        item != null -> {
            when (item.posterType) {
                ContentGroup.PosterType.SQUARE -> buildSquarePosterModel(item, currentPosition)
                ContentGroup.PosterType.HORIZONTAL_SMALL -> {
                    buildHorizontalSmallPosterModel(item, currentPosition)
                }
                ContentGroup.PosterType.HORIZONTAL -> buildHorizontalPosterModel(item, currentPosition)
                ContentGroup.PosterType.CIRCLE -> buildCirclePosterModel(item, currentPosition)
                else -> buildDefaultPosterModel(item, currentPosition)
            }
        }
        else -> {
            // Every null item gets the same id 0L, and these are the models addModels removes.
            PlaceHolderEpoxyModel().id(0L)
        }
    }

    /**
     * The item's uuid is the Epoxy id, so ids stay stable across rebuilds. The span callback
     * ignores its three arguments and queries contentGroupSpanConfig on each lookup.
     */
    override fun buildSquarePosterModel(item: T, currentPosition: Int): EpoxyModel<*> {
        return ContentGroupSquarePosterModel()
            .id(item.uuid)
            .uuid(item.uuid)
            .setContentType(item.contentType)
            .title(item.title)
            .provider(item.provider)
            .setPosterType(item.posterType)
            .imageUrl(item.horizontalImageUrl)
            .purchaseState(item.purchaseState)
            .setWeakTarget(eventLiveDataRef)
            .spanSizeOverride { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(item.posterType)
            }
            .setPaymentLabel(item.paymentLabelUiResponseData)
            .tracker(tracker)
            .source(source)
    }

    override fun buildVerticalPosterModel(item: T, currentPosition: Int): EpoxyModel<*> {
        TODO("Not yet implemented")
    }

    /**
     * Sets the same fields as the square model, also from horizontalImageUrl; only the model class
     * differs.
     */
    override fun buildHorizontalSmallPosterModel(item: T, currentPosition: Int): EpoxyModel<*> {
        return ContentGroupHorizontalSmallPosterModel()
            .id(item.uuid)
            .uuid(item.uuid)
            .setContentType(item.contentType)
            .title(item.title)
            .purchaseState(item.purchaseState)
            .provider(item.provider)
            .setPosterType(item.posterType)
            .imageUrl(item.horizontalImageUrl)
            .setWeakTarget(eventLiveDataRef)
            .spanSizeOverride { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(item.posterType)
            }
            .setPaymentLabel(item.paymentLabelUiResponseData)
            .tracker(tracker)
            .source(source)
    }

    /**
     * Unlike the poster2 models, this one also gets providerLogo, and clicks go through
     * onClickLiveData with the same eventLiveDataRef.
     */
    override fun buildHorizontalPosterModel(item: T, currentPosition: Int): EpoxyModel<*> {
        return KidsContentAreaHorizontalPosterModel()
            .id(item.uuid)
            .uuid(item.uuid)
            .contentType(item.contentType)
            .title(item.title)
            .purchaseState(item.purchaseState)
            .providerLogo(item.providerLogo)
            .provider(item.provider)
            .imageUrl(item.horizontalImageUrl)
            .onClickLiveData(eventLiveDataRef)
            .setPaymentLabelData(item.paymentLabelUiResponseData)
            .setSpanLookup { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(item.posterType)
            }
            .tracker(tracker)
            .source(source)
    }

    /**
     * Like the kids horizontal model but without providerLogo; the circle image still comes from
     * horizontalImageUrl.
     */
    override fun buildCirclePosterModel(item: T, currentPosition: Int): EpoxyModel<*> {
        return KidsContentAreaCirclePosterModel()
            .id(item.uuid)
            .uuid(item.uuid)
            .contentType(item.contentType)
            .title(item.title)
            .purchaseState(item.purchaseState)
            .provider(item.provider)
            .imageUrl(item.horizontalImageUrl)
            .onClickLiveData(eventLiveDataRef)
            .setSpanLookup { _, _, _ ->
                contentGroupSpanConfig.getSpanCountFor(item.posterType)
            }
            .setPaymentLabelData(item.paymentLabelUiResponseData)
            .tracker(tracker)
            .source(source)
    }

    /**
     * The only builder that accepts null. Each missing field gets a fallback: empty strings,
     * ContentType.NONE or PaymentLabelUiResponseData.EMPTY, and the span falls back to VERTICAL.
     * It reads verticalImageUrl and passes tracker to selectionTracker.
     */
    override fun buildDefaultPosterModel(preview: T?, currentPosition: Int): EpoxyModel<*> {
        return KidsContentAreaVerticalPosterModel()
            .id(preview?.uuid)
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
            .selectionTracker(tracker)
            .source(source)
    }

    override fun buildPlaylistPosterModel(item: T): EpoxyModel<*> {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * With six columns, default and circle span 2 (three per row), small horizontal spans 3
         * (two per row), and large horizontal spans 6 (one per row).
         */
        const val GRID_SPAN_COUNT = 6
        const val DEFAULT_SPAN_SIZE = GRID_SPAN_COUNT / 3
        const val HORIZONTAL_SMALL_SPAN_SIZE = GRID_SPAN_COUNT / 2
        const val HORIZONTAL_LARGE_SPAN_SIZE = GRID_SPAN_COUNT
        const val CIRCLE_SPAN_SIZE = GRID_SPAN_COUNT / 3
    }

    /**
     * Each open value starts at the matching companion constant.
     */
    open val defaultSpanSize = DEFAULT_SPAN_SIZE
    open val horizontalSmallSpanSize = HORIZONTAL_SMALL_SPAN_SIZE
    open val horizontalLargeSpanSize = HORIZONTAL_LARGE_SPAN_SIZE
    open val circleSpanSize = CIRCLE_SPAN_SIZE
}
