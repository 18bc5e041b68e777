/*
 * Base list model that binds one sport event's uiModel onto a CarouselSportBannerHolder, for
 * subclasses that differ only in how loadImage fetches the poster. bind fills the image, title,
 * live progress, state label and airing time, and sets a click listener that posts an EventCLick
 * carrying the current uiModel. uiModel must be set before bind, because every bind step reads it.
 * unbind clears the listener and hides the state and time views, so a recycled holder shows
 * nothing stale until the next bind restores them.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.event

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.feature.sport.area.rv.carousel.holder.CarouselSportBannerHolder
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.widget.AutoWidthCardView
import java.lang.ref.WeakReference

abstract class AbstractSportEventTableModel : ListModel<CarouselSportBannerHolder>(), ImageResolverModel {

    /**
     * The setter is exposed to Java as updateUiModel. Reading it before it is set throws
     * UninitializedPropertyAccessException, which bind would do first thing.
     */
    @set:JvmName("updateUiModel")
    lateinit var uiModel: AbstractEventUiModel

    /**
     * The setter is exposed to Java as updateOrientationProvider; like uiModel, this has no value
     * until assigned.
     */
    @set:JvmName("updateOrientationProvider")
    lateinit var orientationProvider: OrientationProvider

    /**
     * The getter is exposed to Java as isElementsCountEnabled; shouldShowScore reads the same
     * value.
     */
    @get:JvmName("isElementsCountEnabled")
    var elementsCountEnabled = false

    /**
     * In bind this is handed to the item view only when that view is an AutoWidthCardView.
     */
    var elementsCount = 2f

    /**
     * The square and vertical generated models read these under the names the horizontal one
     * gives its setters: items per row is the elements count, show score its switch, the click
     * LiveData the list's reference (their setters return the model, as the horizontal one's
     * overrides do); uuid and tracker are the label and selection tracker, as
     * the horizontal model compares them.
     */
    val itemsPerRow get() = elementsCount
    val shouldShowScore get() = elementsCountEnabled
    val onClickLiveData get() = liveDataRef
    val uuid get() = label
    val tracker get() = selectionTracker

    /**
     * apply returns this model, so calls can be chained; being open lets a subclass override it
     * with its own return type.
     */
    open fun setItemsPerRow(value: Float): AbstractSportEventTableModel = apply { elementsCount = value }

    open fun setShouldShowScore(value: Boolean): AbstractSportEventTableModel = apply { elementsCountEnabled = value }

    open fun setOnClickLiveData(value: WeakReference<MutableLiveData<ActionEvent>>?): AbstractSportEventTableModel =
        apply { liveDataRef = value }

    private var title: String = ""

    /**
     * Subclasses pass a poster type to this helper to pick their error image.
     */
    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    override fun unbind(holder: CarouselSportBannerHolder) {
        super.unbind(holder)
        // Without this, a recycled view could still post a click for the event it showed before.
        holder.itemView.setOnClickListener(null)
        holder.eventState.setGone()
        holder.timeTextView.setGone()
    }

    /**
     * The image load is delegated to the subclass, while every other step uses only uiModel.
     */
    override fun bind(holder: CarouselSportBannerHolder) {
        super.bind(holder)
        (holder.itemView as? AutoWidthCardView)?.elementsCount = elementsCount
        loadImage(holder.posterImageView)
        holder.bindTitle(uiModel.title)
        holder.bindProgress(uiModel)
        holder.bindStateLabel(uiModel.state)
        holder.bindAiringTime(uiModel.date.time, uiModel.state)
        holder.itemView.setOnClickListener {
            postEvent(SportAreaEvent.EventCLick(uiModel))
        }
    }

    private fun CarouselSportBannerHolder.bindAiringTime(eventAiringTime: Long?, state: EventState) {
        // With no time the method returns early, leaving the time view as unbind left it, that is,
        // gone.
        val nullSafeEventAiringTime = eventAiringTime ?: return
        // Upcoming events show day, month and time, while live and recorded ones show only day and
        // month; the when is exhaustive over the three states.
        val dateTitle = when (state) {
            EventState.ComingSoon -> DateUtils.formatDayMonthTime(nullSafeEventAiringTime)
            EventState.Live -> DateUtils.formatDayMonth(nullSafeEventAiringTime)
            EventState.Recorded -> DateUtils.formatDayMonth(nullSafeEventAiringTime)
        }
        timeTextView.setVisible()
        timeTextView.text = dateTitle
    }

    /**
     * The label is always made visible, and each state sets its own text, text colour and
     * background together.
     */
    private fun CarouselSportBannerHolder.bindStateLabel(state: EventState) {
        val context = eventState.context
        eventState.setVisible()
        when (state) {
            is EventState.Recorded -> {
                eventState.text = context.getString(R.string.event_state_past)
                eventState.setTextColor(ContextCompat.getColor(context, R.color.black_600))
                eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }

            is EventState.ComingSoon -> {
                eventState.text = context.getString(R.string.event_state_future)
                eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }

            is EventState.Live -> {
                eventState.text = context.getString(R.string.event_state_live)
                eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
        }
    }

    private fun CarouselSportBannerHolder.bindTitle(title: String) {
        titleView.setVisible()
        titleView.text = title
    }

    private fun CarouselSportBannerHolder.bindProgress(uiModel: AbstractEventUiModel) {
        if (uiModel.state == EventState.Live) {
            // A negative progress hides the bar, so -1f stays gone while 0.4f is shown;
            // setProgress runs either way.
            progressView.setVisibleOrGone(uiModel.progress >= 0f)
            progressView.setProgress(uiModel.progress)
        } else {
            progressView.setGone()
        }
    }

    /**
     * Each subclass decides the URL form, error image and placeholder used for the poster.
     */
    abstract fun loadImage(imageView: ImageView)
}
