/*
 * Binds one sport event banner, in a horizontal poster layout, into a recycled
 * ContentGroupSportBannerAutoWidthHolder for an Epoxy list. The public fields are filled in first.
 * bind then pushes them into the holder's views in a fixed sequence: purchase label, poster and
 * click handler, live progress, selection, event-state badge and airing time. unbind resets each
 * of those views so a reused holder keeps nothing from the previous event. A poster tap packs the
 * model's current field values into a PosterActionEvent.PosterClicked and posts it to the LiveData
 * reached through liveDataRef.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.core.utils.toMediumImageUrl
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.feature.sport.group.rv.holder.ContentGroupSportBannerAutoWidthHolder
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.withError
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

@EpoxyModelClass
abstract class ContentGroupSportBannerHorizontalModel : ListModel<ContentGroupSportBannerAutoWidthHolder>(),
    ImageResolverModel, PurchaseResolverModel<ContentGroupSportBannerAutoWidthHolder> {

    override val imageResolverHelper = ImageResolverHelper

    var title: String? = null

    var imageUrl: String = ""

    var progress: Int = 0

    lateinit var posterType: ContentGroup.PosterType

    /**
     * Must be assigned before bind, because the poster's error image and the click event both read
     * it. Reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var contentType: IxveTix.ContentType

    /**
     * Drives three views at once: the badge text and colours, whether the progress bar shows, and
     * which date formatter the airing time uses.
     */
    var eventState: EventState = EventState.Live

    /**
     * Null leaves the time view hidden. The 0L default is non-null, so a model that never sets
     * this still shows a formatted time for timestamp 0.
     */
    var airingTime: Long? = 0L

    /**
     * Passed unchanged to posterImageContainerView.setElementsCount on every bind.
     */
    var elementsCount: Float = 2f

    private fun bindAiringTime(
        holder: ContentGroupSportBannerAutoWidthHolder,
        eventAiringTime: Long?,
        state: EventState,
    ) {
        // Only a non-null time reaches the view. For null nothing is touched, so the view stays
        // gone and empty as unbind left it.
        eventAiringTime?.let { time ->
            val formattedTime = when (state) {
                // Only upcoming events use formatDayMonthTime; Live and Recorded both fall back to
                // formatDayMonth.
                EventState.ComingSoon -> {
                    DateUtils.formatDayMonthTime(time)
                }

                EventState.Live -> {
                    DateUtils.formatDayMonth(time)
                }

                EventState.Recorded -> {
                    DateUtils.formatDayMonth(time)
                }
            }
            holder.timeTextView.setVisible()
            holder.timeTextView.text = formattedTime
        }
    }

    private fun bindEventState(
        holder: ContentGroupSportBannerAutoWidthHolder,
        state: EventState,
    ) {
        val context = holder.eventStateText.context
        holder.eventStateText.setVisible()
        // Each branch sets text, text colour and background together, so a recycled badge never
        // pairs one state's text with another state's style.
        when (state) {
            is EventState.Recorded -> {
                holder.eventStateText.text = context.getString(R.string.event_state_past)
                holder.eventStateText.setTextColor(ContextCompat.getColor(context, R.color.black_600))
                holder.eventStateText.background = context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }

            is EventState.ComingSoon -> {
                holder.eventStateText.text = context.getString(R.string.event_state_future)
                holder.eventStateText.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventStateText.background = context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }

            is EventState.Live -> {
                holder.eventStateText.text = context.getString(R.string.event_state_live)
                holder.eventStateText.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventStateText.background = context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
        }
    }

    private fun bindProgress(holder: ContentGroupSportBannerAutoWidthHolder) {
        // Progress is shown only for live events. With progress 40 and Live, the bar is set to 40
        // and made visible; for ComingSoon or Recorded it is gone whatever progress holds.
        if (eventState == EventState.Live) {
            holder.progressView.setProgress(progress)
            holder.progressView.setVisible()
        } else {
            holder.progressView.setGone()
        }
    }

    private fun bindPoster(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.titleView.text = title
        holder.posterImageContainerView.setElementsCount(elementsCount)
        // The URL is first passed through toMediumImageUrl. The placeholder is always the
        // HORIZONTAL poster type's resource, while the error image follows contentType.
        holder.posterImageView.loadFromUrl(
            imageUrl.toMediumImageUrl(),
            {
                withPlaceholder(
                    imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL),
                    holder.posterImageView.context,
                )
                withError(imageResolverHelper.getErrorRes(contentType), holder.posterImageView.context)
                optionalCenterCrop()
            },
        )
        // Inside this lambda, this is the model, so a tap reads the field values current at tap
        // time rather than those seen at bind time.
        holder.posterImageContainerView.setOnClickListener { view ->
            notifyPosterClicked(this, view)
        }
    }

    private fun notifyPosterClicked(model: ContentGroupSportBannerHorizontalModel, view: View) {
        // Posts only when liveDataRef is non-null and get() returns a LiveData; otherwise the tap
        // is dropped. Assigning value directly needs the main thread, which is where click
        // listeners run. A null title is sent as an empty string.
        model.liveDataRef?.get()?.let { liveData ->
            liveData.value = PosterActionEvent.PosterClicked(
                model.label,
                model.position,
                model.contentType,
                model.title.orEmpty(),
                model.imageUrl,
                model.subtitle,
                model.source,
                model.purchaseState,
            )
        }
    }

    private fun clearEventState(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.eventStateText.text = null
        holder.eventStateText.setGone()
    }

    private fun clearProgress(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.progressView.setProgress(0)
        holder.progressView.setVisibleOrGone(false)
    }

    private fun clearAiringTime(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.timeTextView.text = null
        holder.timeTextView.setGone()
    }

    private fun resetAiringTime(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.timeTextView.setGone()
        holder.timeTextView.text = null
    }

    /**
     * Dropping the bitmap and the listener keeps a recycled holder from showing this poster or
     * reporting clicks for this model.
     */
    private fun clearPoster(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    open var purchaseLabelValue = -1

    open var subtitle: String = ""

    var source: Source? = null

    open var productType: ProductType? = null

    open var purchaseState: IxveTix.PurchaseState? = null

    /**
     * The label text comes from purchaseState, productType and purchaseLabelValue. An empty result
     * hides the view and leaves its text and colour untouched, which is why clearPurchaseLabel
     * empties the text on unbind.
     */
    override fun ContentGroupSportBannerAutoWidthHolder.bindPurchaseLabel() {
        val purchaseText = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState,
            productType,
            purchaseLabelValue,
        )
        if (purchaseText.isNotEmpty()) {
            purchaseView.text = purchaseText
            purchaseView.setTextColor(
                AssetHelper.getPurchaseStateColor(
                    purchaseView.context,
                    purchaseState,
                ),
            )
        }
        purchaseView.setVisibleOrGone(purchaseText.isNotEmpty())
    }

    override fun ContentGroupSportBannerAutoWidthHolder.clearPurchaseLabel() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Undoes every bind step. A holder handed to another model then starts with hidden purchase,
     * progress, time and badge views, and with no image or click listener.
     */
    override fun unbind(holder: ContentGroupSportBannerAutoWidthHolder) {
        super.unbind(holder)
        holder.clearPurchaseLabel()
        clearPoster(holder)
        clearProgress(holder)
        unbindSelection(holder)
        clearAiringTime(holder)
        resetAiringTime(holder)
        clearEventState(holder)
    }

    /**
     * The badge and the airing time both read the same eventState, so the state label and the date
     * format always match.
     */
    override fun bind(holder: ContentGroupSportBannerAutoWidthHolder) {
        super.bind(holder)
        holder.bindPurchaseLabel()
        bindPoster(holder)
        bindProgress(holder)
        bindSelection(holder)
        bindEventState(holder, eventState)
        bindAiringTime(holder, airingTime, eventState)
    }
}
