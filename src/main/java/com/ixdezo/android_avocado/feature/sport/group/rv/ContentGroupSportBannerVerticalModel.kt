/*
 * Renders one sport-event banner card as an Epoxy model whose attributes are copied into a
 * ContentGroupSportBannerAutoWidthHolder. bind fills in the purchase label, title, poster, click
 * handler, progress bar, selection, state badge and airing time. unbind clears the same views so a
 * recycled holder shows nothing from the previous card. The event state decides three things: the
 * badge text, colour and background, whether the progress bar is visible, and how the airing time
 * is formatted. A poster tap posts a PosterClicked event through liveDataRef.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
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
import com.ixdezo.android_avocado.feature.sport.group.rv.holder.ContentGroupSportBannerAutoWidthHolder
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyHeight
import com.ixdezo.android_avocado.helpers.extention.applyWidth
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class ContentGroupSportBannerVerticalModel : ListModel<ContentGroupSportBannerAutoWidthHolder>(),
    ImageResolverModel, PurchaseResolverModel<ContentGroupSportBannerAutoWidthHolder> {
    override val imageResolverHelper = ImageResolverHelper
    /**
     * DoNotHash keeps source out of Epoxy's change detection. A change to source alone therefore
     * does not rebind a card that is already shown.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var source: Source? = null

    @EpoxyAttribute
    lateinit var posterType: ContentGroup.PosterType

    /**
     * Must be set before bind, because it sizes the poster width and goes into the click event.
     * Reading it while unset throws.
     */
    @EpoxyAttribute
    lateinit var contentType: IxveTix.ContentType

    @EpoxyAttribute
    override var purchaseState: IxveTix.PurchaseState? = null

    @EpoxyAttribute
    override var productType: ProductType? = null

    @EpoxyAttribute
    var assetTitle: String? = null

    @EpoxyAttribute
    override var description: String = ""

    /**
     * Passed as is to AssetHelper.getPurchaseStateText together with purchaseState and
     * productType.
     */
    @EpoxyAttribute
    override var position5: Int = -1

    @EpoxyAttribute
    var subtitle: String = ""

    /**
     * Handed to the AutoWidthCardView container through setElementsCount.
     */
    @EpoxyAttribute
    var elementsCount = 2f

    @EpoxyAttribute
    var eventState: EventState = EventState.Live

    /**
     * Defaults to 0 rather than null, so the time view is shown unless a caller sets null
     * explicitly.
     */
    @EpoxyAttribute
    var airingTime: Long? = 0

    @EpoxyAttribute
    var progress: Int = 0

    /**
     * Each step writes its own views, and bindSelection comes from ListModel.
     */
    override fun bind(holder: ContentGroupSportBannerAutoWidthHolder) {
        super.bind(holder)
        holder.bindPurchaseText()
        setupView(holder)
        bindProgress(holder)
        bindSelection(holder)
        bindEventStateLabel(holder, eventState)
        bindAiringTime(holder, airingTime, eventState)
    }

    /**
     * Mirrors bind so every view bind changed is cleared. resetAiringTime and hideAiringTime both
     * null the text and hide the view.
     */
    override fun unbind(holder: ContentGroupSportBannerAutoWidthHolder) {
        super.unbind(holder)
        holder.resetPurchaseView()
        resetPoster(holder)
        resetProgress(holder)
        unbindSelection(holder)
        resetAiringTime(holder)
        hideAiringTime(holder)
        resetEventStateText(holder)
    }

    /**
     * The text colour is set only when there is text. An empty string hides the label instead, and
     * the colour it had before is left unchanged.
     */
    override fun ContentGroupSportBannerAutoWidthHolder.bindPurchaseText() {
        val assetHelper = AssetHelper
        val context = purchaseView.context
        val text = assetHelper.getPurchaseStateText(context, purchaseState, productType, position5)
        if (text.isNotEmpty()) {
            purchaseView.text = text
            val view = purchaseView
            val context1 = purchaseView.context
            view.setTextColor(assetHelper.getPurchaseStateColor(context1, purchaseState))
        }
        purchaseView.setVisibleOrGone(text.isNotEmpty())
    }

    /**
     * The badge is made visible on every bind, and each of the three states sets the text, text
     * colour and background drawable together. Adding a new EventState subtype makes this when
     * non-exhaustive.
     */
    private fun bindEventStateLabel(holder: ContentGroupSportBannerAutoWidthHolder, eventState: EventState) {
        val context = holder.eventStateText.context
        holder.eventStateText.setVisible()
        when (eventState) {
            is EventState.Recorded -> {
                holder.eventStateText.text = context.getString(R.string.event_state_past)
                holder.eventStateText.setTextColor(ContextCompat.c(context, R.color.black_600))
                holder.eventStateText.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }

            is EventState.ComingSoon -> {
                holder.eventStateText.text = context.getString(R.string.event_state_future)
                holder.eventStateText.setTextColor(ContextCompat.c(context, R.color.white_200))
                holder.eventStateText.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }

            is EventState.Live -> {
                holder.eventStateText.text = context.getString(R.string.event_state_live)
                holder.eventStateText.setTextColor(ContextCompat.c(context, R.color.white_200))
                holder.eventStateText.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
        }
    }

    private fun resetEventStateText(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.eventStateText.text = null
        holder.eventStateText.setGone()
    }

    /**
     * If the time is null, the view is left as unbind left it: hidden with no text. ComingSoon
     * shows day, month and time. Live and Recorded show only day and month.
     */
    private fun bindAiringTime(
        holder: ContentGroupSportBannerAutoWidthHolder,
        eventAiringTime: Long?,
        state: EventState
    ) {
        if (eventAiringTime != null) {
            val time = when (state) {
                is EventState.ComingSoon -> {
                    DateUtils.formatDayMonthTime(eventAiringTime)
                }

                is EventState.Live -> {
                    DateUtils.formatDayMonth(eventAiringTime)
                }

                is EventState.Recorded -> {
                    DateUtils.formatDayMonth(eventAiringTime)
                }
            }
            holder.timeTextView.setVisible()
            holder.timeTextView.text = time
        }
    }

    private fun resetAiringTime(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.timeTextView.text = null
        holder.timeTextView.setGone()
    }

    private fun hideAiringTime(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.timeTextView.setGone()
        holder.timeTextView.text = null
    }

    /**
     * subtitle serves as the poster image source for the resolver and is also sent as artUrl in
     * the click event.
     */
    private fun setupView(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.titleView.text = assetTitle

        holder.posterImageContainerView.setElementsCount(elementsCount)

        // The height is always taken for the VERTICAL poster type, while the width depends on
        // contentType. Both are applied inside the load lambda, before center cropping.
        holder.posterImageView.loadFromUrl(imageResolverHelper.resolveUrl(subtitle)) {
            val height = imageResolverHelper.getHeight(ContentGroup.PosterType.VERTICAL)
            val context = holder.posterImageView.context
            applyHeight(height, context)

            val width = imageResolverHelper.getWidth(contentType)
            val context1 = holder.posterImageView.context
            applyWidth(width, context1)
            optionalCenterCrop()
        }

        // The listener reads the attributes when the tap happens, not when bind runs. If
        // liveDataRef or its referent is null, the tap is silently dropped.
        holder.posterImageContainerView.setOnClickListener {
            liveDataRef?.get()?.n(
                PosterActionEvent.PosterClicked(
                    label, position, contentType, assetTitle.orEmpty(),
                    artUrl = subtitle,
                    description = description,
                    source = source,
                    purchaseState = purchaseState
                )
            )
        }
    }

    /**
     * Only a Live event shows the progress bar. In every other state the progress value is
     * ignored.
     */
    private fun bindProgress(holder: ContentGroupSportBannerAutoWidthHolder) {
        if (eventState == EventState.Live) {
            holder.progressView.progress = progress
            holder.progressView.setVisible()
        } else {
            holder.progressView.setGone()
        }
    }

    /**
     * Clearing the click listener stops a recycled container from posting an event for the old
     * card.
     */
    private fun resetPoster(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    /**
     * The value is reset to 0 so the next Live bind never briefly shows the old progress.
     */
    private fun resetProgress(holder: ContentGroupSportBannerAutoWidthHolder) {
        holder.progressView.progress = 0
        holder.progressView.setVisibleOrGone(false)
    }

    /**
     * Matches the hidden state that bindPurchaseText sets for empty text.
     */
    override fun ContentGroupSportBannerAutoWidthHolder.resetPurchaseView() {
        purchaseView.text = null
        purchaseView.setGone()
    }
}
