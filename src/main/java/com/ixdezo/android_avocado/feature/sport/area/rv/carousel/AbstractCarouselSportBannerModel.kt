/*
 * Base Epoxy poster model for a sport event banner in a carousel, with the image loading left to
 * subclasses. Callers set the mutable fields before binding. bind runs the inherited binding and
 * then fills the live progress badge, the state label, the airing-time label and the purchase
 * label from those fields. unbind hides the badge again. A click builds a PosterClicked event that
 * carries description along with the inherited label, position, content type, title and subtitle.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel

import androidx.core.content.ContextCompat
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.feature.sport.area.rv.carousel.holder.CarouselSportBannerHolder
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper

abstract class AbstractCarouselSportBannerModel : PosterModel<CarouselSportBannerHolder>(), ImageResolverModel {
    var eventTimestamp: Long = 0L
    /**
     * Passed to the purchase-label lookup and may stay null.
     */
    var productType: ProductType? = null

    open var description: String = ""

    /**
     * The default 0L is not null, so the time label is shown, formatted from timestamp 0, unless
     * null is set on purpose.
     */
    var airingTime: Long? = 0L

    var eventTitle: String = ""

    /**
     * Drives the badge, the state label and the time format together, and defaults to ComingSoon.
     */
    var eventState: EventState = EventState.ComingSoon

    /**
     * Passed as the number argument of the purchase label.
     */
    var sequenceNumber: Int = -1

    /**
     * Selects both the purchase label text and its colour.
     */
    var purchaseState: IxveTix.PurchaseState = IxveTix.PurchaseState.UNKNOWN

    override val clickable: Boolean = true

    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    private fun hideLiveBadge(holder: CarouselSportBannerHolder) {
        holder.progressView.setGone()
    }

    /**
     * Only the Live state can show the progress view, and it takes the inherited itemCount as its
     * progress. A negative count hides it, so -1 gives a hidden view and 40 gives a visible view
     * at progress 40.
     */
    private fun bindLiveBadge(holder: CarouselSportBannerHolder) {
        if (eventState == EventState.Live) {
            holder.progressView.setVisibleOrGone(itemCount >= 0)
            holder.progressView.setProgress(itemCount)
        } else {
            holder.progressView.setGone()
        }
    }

    /**
     * Upcoming events show day, month and time; live and recorded ones show only day and month. A
     * null time hides the label.
     */
    private fun bindAiringTime(holder: CarouselSportBannerHolder, eventAiringTime: Long?, state: EventState) {
        val formattedLabel: String? = eventAiringTime?.let { timestamp ->
            when (state) {
                EventState.ComingSoon -> DateUtils.formatDayMonthTime(timestamp)
                EventState.Live -> DateUtils.formatDayMonth(timestamp)
                EventState.Recorded -> DateUtils.formatDayMonth(timestamp)
            }
        }
        // Visibility is set in both branches because a recycled holder may have been hidden by an
        // earlier bind.
        if (formattedLabel != null) {
            holder.timeTextView.setVisible()
            holder.timeTextView.text = formattedLabel
        } else {
            holder.timeTextView.setGone()
        }
    }

    /**
     * The label is always made visible. Each state sets text, text colour and background together
     * so a recycled view keeps no styling from another state. Recorded uses black_600 text, and
     * the other two states use white_200.
     */
    private fun bindStateLabel(holder: CarouselSportBannerHolder, state: EventState) {
        val context = holder.eventState.context
        holder.eventState.setVisible()
        when (state) {
            is EventState.ComingSoon -> {
                holder.eventState.text = context.getString(R.string.event_state_future)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }
            is EventState.Live -> {
                holder.eventState.text = context.getString(R.string.event_state_live)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
            is EventState.Recorded -> {
                holder.eventState.text = context.getString(R.string.event_state_past)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.black_600))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }
        }
    }

    private fun bindAssetInfo(holder: CarouselSportBannerHolder) {
        val context = holder.purchaseView.context
        val sequence = AssetHelper.getPurchaseStateLabel(
            context,
            purchaseState,
            productType,
            number = sequenceNumber
        )
        // Text and colour are updated only for a non-empty label. An empty label leaves the old
        // text in place but hides the view on the next line.
        if (sequence.isNotEmpty()) {
            holder.purchaseView.text = sequence
            holder.purchaseView.setTextColor(AssetHelper.getPurchaseStateColor(context, purchaseState))
        }
        holder.purchaseView.setVisibleOrGone(sequence.isNotEmpty())
    }

    /**
     * super.bind runs first, and then each part is rebound on every bind so recycled holders show
     * only this model's data.
     */
    override fun bind(holder: CarouselSportBannerHolder) {
        super.bind(holder)
        bindLiveBadge(holder)
        bindStateLabel(holder, eventState)
        bindAiringTime(holder, airingTime, eventState)
        bindAssetInfo(holder)
    }

    /**
     * A null title becomes an empty string. description is open, so a subclass may supply its own
     * value.
     */
    override fun buildClickEvent(): PosterActionEvent {
        return PosterActionEvent.PosterClicked(
            label,
            position,
            contentType,
            title.orEmpty(),
            subtitle,
            description
        )
    }

    /**
     * Hides the badge on recycle, and the next bind decides its visibility again.
     */
    override fun unbind(holder: CarouselSportBannerHolder) {
        super.unbind(holder)
        hideLiveBadge(holder)
    }
}
