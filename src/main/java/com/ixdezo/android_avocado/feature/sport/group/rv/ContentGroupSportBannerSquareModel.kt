/*
 * Binds one sport event banner, in a square poster layout, into a recycled
 * ContentGroupSportBannerHolder for an Epoxy list. Callers set the public fields. bind writes them
 * to the holder in order: purchase label, poster with its click handler, progress, selection,
 * event badge, airing time. unbind clears the same views so recycled holders start blank. Tapping
 * the poster posts a PosterActionEvent.PosterClicked, built from the model's fields at tap time,
 * to the LiveData behind liveDataRef.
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
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.feature.sport.group.rv.holder.ContentGroupSportBannerHolder
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.withError
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

/**
 * Epoxy builds the concrete model from this abstract class. PurchaseResolverModel supplies the
 * bindPurchaseLabel and clearPurchaseLabel hooks overridden below.
 */
@EpoxyModelClass
abstract class ContentGroupSportBannerSquareModel : ListModel<ContentGroupSportBannerHolder>(),
    ImageResolverModel, PurchaseResolverModel<ContentGroupSportBannerHolder> {

    override val imageResolverHelper = ImageResolverHelper

    var title: String? = null

    var imageUrl: String = ""

    var progress: Int = 0

    lateinit var posterType: ContentGroup.PosterType

    /**
     * Read by both the error-image lookup and the click event, so it has to be assigned before
     * bind or the access throws.
     */
    lateinit var contentType: IxveTix.ContentType

    /**
     * One value selects the badge style, decides whether progress is visible, and picks the
     * airing-time format.
     */
    var eventState: EventState = EventState.Live

    /**
     * The default is 0L, not null, so the time view is shown with timestamp 0 formatted unless a
     * caller sets null or a real time.
     */
    var airingTime: Long? = 0L

    private fun bindAiringTime(holder: ContentGroupSportBannerHolder, eventAiringTime: Long?, state: EventState) {
        // When the time is null this block is skipped and the view keeps the gone, empty state
        // unbind gave it.
        eventAiringTime?.let { time ->
            val formattedTime = when (state) {
                // An upcoming event gets formatDayMonthTime; a live or recorded one gets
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

    private fun bindEventState(holder: ContentGroupSportBannerHolder, state: EventState) {
        val context = holder.eventStateText.context
        holder.eventStateText.setVisible()
        // Text, colour and background change as one unit per state, keeping a reused badge
        // consistent.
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

    private fun bindProgress(holder: ContentGroupSportBannerHolder) {
        // For example, Live with progress 75 sets and shows the bar at 75, while any other state
        // hides it and ignores progress.
        if (eventState == EventState.Live) {
            holder.progressView.setProgress(progress)
            holder.progressView.setVisible()
        } else {
            holder.progressView.setGone()
        }
    }

    private fun bindPoster(holder: ContentGroupSportBannerHolder) {
        holder.titleView.text = title
        // Unlike the horizontal banner, the URL goes through imageResolverHelper.resolveImageUrl.
        // The placeholder is fixed to the SQUARE poster type; only the error image depends on
        // contentType.
        holder.posterImageView.loadFromUrl(
            imageResolverHelper.resolveImageUrl(imageUrl),
            {
                withPlaceholder(
                    imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.SQUARE),
                    holder.posterImageView.context,
                )
                withError(imageResolverHelper.getErrorRes(contentType), holder.posterImageView.context)
                optionalCenterCrop()
            },
        )
        // The lambda captures the model itself, so the event carries whatever the fields hold when
        // the tap happens.
        holder.posterImageContainerView.setOnClickListener { view ->
            notifyPosterClicked(this, view)
        }
    }

    private fun notifyPosterClicked(model: ContentGroupSportBannerSquareModel, view: View) {
        // Nothing is posted if liveDataRef is null or get() yields null. A null title becomes an
        // empty string in the event.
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

    private fun clearEventState(holder: ContentGroupSportBannerHolder) {
        holder.eventStateText.text = null
        holder.eventStateText.setGone()
    }

    private fun clearProgress(holder: ContentGroupSportBannerHolder) {
        holder.progressView.setProgress(0)
        holder.progressView.setVisibleOrGone(false)
    }

    private fun clearAiringTime(holder: ContentGroupSportBannerHolder) {
        holder.timeTextView.text = null
        holder.timeTextView.setGone()
    }

    private fun resetAiringTime(holder: ContentGroupSportBannerHolder) {
        holder.timeTextView.setGone()
        holder.timeTextView.text = null
    }

    /**
     * Clearing the image and listener stops a reused holder from showing or reporting this poster.
     */
    private fun clearPoster(holder: ContentGroupSportBannerHolder) {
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
     * AssetHelper derives the label from purchaseState, productType and purchaseLabelValue. Text
     * and colour are written only when the label is non-empty, and the view's visibility follows
     * the same test.
     */
    override fun ContentGroupSportBannerHolder.bindPurchaseLabel() {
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

    override fun ContentGroupSportBannerHolder.clearPurchaseLabel() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Mirrors bind so no purchase text, image, listener, progress, time or badge leaks into the
     * holder's next model.
     */
    override fun unbind(holder: ContentGroupSportBannerHolder) {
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
     * Badge and airing time use the same eventState argument, so the state label and the date
     * format cannot disagree.
     */
    override fun bind(holder: ContentGroupSportBannerHolder) {
        super.bind(holder)
        holder.bindPurchaseLabel()
        bindPoster(holder)
        bindProgress(holder)
        bindSelection(holder)
        bindEventState(holder, eventState)
        bindAiringTime(holder, airingTime, eventState)
    }
}
