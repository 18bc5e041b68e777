/*
 * Builds Epoxy poster models for a paged list of content group items, choosing the model class
 * from a poster type and from whether the item is an EventPreview. buildItemModel is the entry
 * point. Null items become placeholders that addModels then drops, events are routed by the
 * group-wide posterType, and other items by their own posterType. Each builder copies item fields
 * onto its model and passes on the weak click LiveData reference and the source. It sizes the
 * model in the grid with the span that ContentGroupSpanConfig returns for the item's poster type.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventPreview
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import app.poster2.ContentGroupHorizontalPosterModel
import app.poster2.ContentGroupHorizontalSmallPosterModel
import app.poster2.ContentGroupSquarePosterModel
import app.poster2.ContentGroupVerticalPosterModel
import app.content.span.ContentGroupSpanConfig
import app.poster3.SportBannerHorizontalModel
import app.poster3.SportBannerSquareModel
import app.poster3.SportBannerVerticalModel

/**
 * recommendationsStateTracker is optional and is only handed to the model built by
 * buildDefaultPosterModel.
 */
open class ContentGroupController<T : IxveTix>(
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null,
    private val contentGroupSpansConfig: ContentGroupSpanConfig,
    private val recommendationsStateTracker: ToggleCallbackRegistry? = null
) : AbstractContentGroupPosterController<T>(
    eventLiveDataRef = eventLiveDataRef,
    source = null,
    tracker = null
) {

    companion object {
        const val GRID_SPAN_COUNT = 4
        const val HORIZONTAL_SMALL_SPAN_SIZE = 2
        const val DEFAULT_SPAN_SIZE = 2
    }

    /**
     * Events get a sport banner fed with the horizontal image, while other items get the vertical
     * poster with the vertical image. elementCount is the controller span count divided by the
     * item's span, for example 4 / 2 = 2 items across. A span of zero from the config would throw
     * an ArithmeticException in that division.
     */
    override fun buildVerticalPosterModel(item: T, position: Int): EpoxyModel<*> {
        if (item is EventPreview) {
            return SportBannerVerticalModel()
                .id(item.uuid)
                .uuid(item.uuid)
                .position(position)
                .eventAiringTime(item.eventAiringTime)
                .contentType(item.contentType)
                .title(item.title)
                .provider(item.provider)
                .imageUrl(item.horizontalImageUrl)
                .eventState(item.eventState)
                .progress(item.progress)
                .onClickLiveData(eventLiveDataRef)
                .source(source)
                .purchaseState(item.purchaseState)
                .paymentLabelUiResponseData(item.paymentLabelUiResponseData)
                .setSpanSize { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
                .elementCount(spanCount / contentGroupSpansConfig.getSpanCountFor(item.posterType))
        }
        return ContentGroupVerticalPosterModel()
            .id(item.uuid)
            .position(position)
            .uuid(item.uuid)
            .setContentType(item.contentType)
            .title(item.title)
            .provider(item.provider)
            .providerLogo(item.providerLogo)
            .setPosterType(item.posterType)
            .imageUrl(item.verticalImageUrl)
            .purchaseState(item.purchaseState)
            .setWeakTarget(eventLiveDataRef)
            .setPaymentLabel(item.paymentLabelUiResponseData)
            .spanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
            .source(source)
            .progress(item.progress)
    }

    /**
     * Mirrors the vertical builder with horizontal models, and both branches here use
     * horizontalImageUrl.
     */
    override fun buildHorizontalPosterModel(item: T, position: Int): EpoxyModel<*> {
        if (item is EventPreview) {
            return SportBannerHorizontalModel()
                .id(item.uuid)
                .uuid(item.uuid)
                .eventAiringTime(item.eventAiringTime)
                .contentType(item.contentType)
                .title(item.title)
                .provider(item.provider)
                .imageUrl(item.horizontalImageUrl)
                .eventState(item.eventState)
                .progress(item.progress)
                .onClickLiveData(eventLiveDataRef)
                .source(source)
                .purchaseState(item.purchaseState)
                .paymentLabelUiResponseData(item.paymentLabelUiResponseData)
                .position(position)
                .setSpanSize { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
                .elementCount(spanCount / contentGroupSpansConfig.getSpanCountFor(item.posterType))
        }
        return ContentGroupHorizontalPosterModel()
            .uuid(item.uuid)
            .contentType(item.contentType)
            .assetTitle(item.title)
            .purchaseState(item.purchaseState)
            .setProviderLogo(item.provider)
            .setSource(item.providerLogo)
            .imageUrl(item.horizontalImageUrl)
            .previewUrl("")
            .progress(item.progress)
            .setClickListenerRef(eventLiveDataRef)
            .setPaymentLabelUiResponseData(item.paymentLabelUiResponseData)
            .position(position)
            .setSpanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
            .recommendationsStateTracker(source)
    }

    /**
     * The non-event square turns center cropping off and receives the selection tracker, so its
     * items can take part in selection.
     */
    override fun buildSquarePosterModel(item: T, position: Int): EpoxyModel<*> {
        if (item is EventPreview) {
            return SportBannerSquareModel()
                .id(item.uuid)
                .uuid(item.uuid)
                .position(position)
                .eventAiringTime(item.eventAiringTime)
                .contentType(item.contentType)
                .title(item.title)
                .provider(item.provider)
                .imageUrl(item.horizontalImageUrl)
                .eventState(item.eventState)
                .progress(item.progress)
                .onClickLiveData(eventLiveDataRef)
                .source(source)
                .purchaseState(item.purchaseState)
                .paymentLabelUiResponseData(item.paymentLabelUiResponseData)
                .setSpanSize { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
        }
        return ContentGroupSquarePosterModel()
            .position(position)
            .uuid(item.uuid)
            .setContentType(item.contentType)
            .title(item.title)
            .provider(item.provider)
            .setPosterType(item.posterType)
            .imageUrl(item.horizontalImageUrl)
            .purchaseState(item.purchaseState)
            .setWeakTarget(eventLiveDataRef)
            .spanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
            .setPaymentLabel(item.paymentLabelUiResponseData)
            .source(source)
            .cropCenter(false)
            .tracker(tracker)
    }

    override fun buildCirclePosterModel(item: T, position: Int): EpoxyModel<*> =
        TODO("Not yet implemented")

    override fun buildPlaylistPosterModel(item: T): EpoxyModel<*> =
        TODO("Not yet implemented")

    /**
     * Returns the same model whether or not the item is an EventPreview, and it carries the
     * selection tracker.
     */
    override fun buildHorizontalSmallPosterModel(item: T, position: Int): EpoxyModel<*> =
        ContentGroupHorizontalSmallPosterModel()
            .position(position)
            .uuid(item.uuid)
            .setContentType(item.contentType)
            .title(item.title)
            .purchaseState(item.purchaseState)
            .provider(item.provider)
            .setPosterType(item.posterType)
            .imageUrl(item.horizontalImageUrl)
            .setWeakTarget(eventLiveDataRef)
            .spanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
            .setPaymentLabel(item.paymentLabelUiResponseData)
            .source(source)
            .progress(item.progress)
            .tracker(tracker)

    /**
     * Reached for VERTICAL, null and any poster type that resolveModelByPosterType does not match.
     * The null fallbacks are an empty id and uuid, ContentType NONE, VERTICAL, the EMPTY payment
     * label and progress 0. They serve direct callers, because buildItemModel turns a null item
     * into a placeholder before getting here.
     */
    override fun buildDefaultPosterModel(item: T?, position: Int): EpoxyModel<*> {
        // An is check is false for null, so a null item skips the banner branch.
        if (item is EventPreview) {
            return SportBannerVerticalModel()
                .id(item.uuid)
                .uuid(item.uuid)
                .position(position)
                .eventAiringTime(item.eventAiringTime)
                .contentType(item.contentType)
                .title(item.title)
                .provider(item.provider)
                .imageUrl(item.horizontalImageUrl)
                .eventState(item.eventState)
                .progress(item.progress)
                .onClickLiveData(eventLiveDataRef)
                .source(source)
                .purchaseState(item.purchaseState)
                .paymentLabelUiResponseData(item.paymentLabelUiResponseData)
                .setSpanSize { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item.posterType) }
                .elementCount(spanCount / contentGroupSpansConfig.getSpanCountFor(item.posterType))
        }
        return ContentGroupVerticalPosterModel()
            .id(item?.uuid ?: "")
            .position(position)
            .uuid(item?.uuid ?: "")
            .setContentType(item?.contentType ?: IxveTix.ContentType.NONE)
            .title(item?.title)
            .provider(item?.provider ?: "")
            .providerLogo(item?.providerLogo ?: "")
            .setPosterType(item?.posterType ?: ContentGroup.PosterType.VERTICAL)
            .imageUrl(item?.verticalImageUrl ?: "")
            .purchaseState(item?.purchaseState)
            .setWeakTarget(eventLiveDataRef)
            .setPaymentLabel(item?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
            .spanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(item?.posterType ?: ContentGroup.PosterType.VERTICAL) }
            .source(source)
            .progress(item?.progress ?: 0)
            .tracker(tracker)
            .recommendationsStateTracker(recommendationsStateTracker)
            .position(position)
    }

    // Placeholder models for not yet loaded items are dropped
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Placeholders come from buildItemModel for items not yet loaded, and the remaining models
        // keep their order.
        val filteredModels = models.filter { model ->
            model !is PlaceHolderEpoxyModel
        }
        super.addModels(filteredModels)
    }

    private fun buildIxveTixModel(position: Int, item: T): EpoxyModel<*> {
        // Non-event items pick their shape from their own posterType, and the span size inside
        // each builder reads it as well.
        val type = item.posterType
        return resolveModelByPosterType(position, item, type)
    }

    // Events use the poster type of the whole group
    private fun buildEventPreviewModel(position: Int, item: T): EpoxyModel<*> {
        // If the group posterType was never set it is null, so events fall through to the default
        // builder.
        return resolveModelByPosterType(position, item, posterType)
    }

    private fun resolveModelByPosterType(position: Int, item: T, type: ContentGroup.PosterType?): EpoxyModel<*> {
        // SQUARE, HORIZONTAL and HORIZONTAL_SMALL have dedicated builders, and anything else, null
        // included, goes to buildDefaultPosterModel.
        return when (type) {
            ContentGroup.PosterType.SQUARE -> buildSquarePosterModel(item, position)
            ContentGroup.PosterType.HORIZONTAL -> buildHorizontalPosterModel(item, position)
            ContentGroup.PosterType.HORIZONTAL_SMALL -> buildHorizontalSmallPosterModel(item, position)
            else -> buildDefaultPosterModel(item, position)
        }
    }

    /**
     * Override of the base per-item hook, where item is null for positions whose data is not
     * loaded yet.
     */
    override fun buildItemModel(position: Int, item: T?): EpoxyModel<*> {
        return when {
            item == null -> {
                // Every placeholder shares id 0, and addModels removes them before the list
                // reaches super.addModels.
                PlaceHolderEpoxyModel().id(0L)
            }

            // Checked before the general branch, because otherwise events would be routed by their
            // own posterType instead of the group's.
            item is EventPreview -> {
                buildEventPreviewModel(position, item)
            }

            else -> {
                buildIxveTixModel(position, item)
            }
        }
    }
}
