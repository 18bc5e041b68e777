/*
 * Turns a paged list of sport event items into Epoxy models, in either a table layout or a grid
 * layout chosen once by the constructor flag. For each position, the paging base class calls
 * buildItemModel, which hands off to the table or grid builder. Each builder maps an EventInfo
 * subtype to a model, and the grid builder also picks a poster model by image aspect ratio. Every
 * built list then passes through addModels, where the DateHeaderInserter reshapes it before the
 * adapter sees it. The score flag is shared by all builders, and later queries read the adapter's
 * current models to find sticky date headers, the header nearest today and the earliest live
 * event.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.rv

import app.avocado.ActivityHolder
import app.content.span.ContentGroupSpanConfig
import app.peltelor.DateHeaderInserter
import app.epg.epoxy.DateModel
import app.epg.epoxy.EventModelBase
import app.epg.epoxy.NoEventDummyModel
import app.sport.epoxy.SportEventHorizontalModel
import app.sport.epoxy.SportEventSquareModel
import app.sport.epoxy.SportEventVerticalModel
import app.sport.model.SportEventMatchModel
import app.sport.model.SportEventModel
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.SportEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.command.SportEventMatchUiModel
import com.ixdezo.android_avocado.util.closestToNow
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import events.model.DateUiModel
import events.model.EventInfo
import events.model.NoEventDummyUiModel
import logging.Logger2
import navigation2.ActionEvent
import java.lang.ref.WeakReference
import java.util.Date
import java.util.HashMap

/**
 * The weak LiveData reference may be null, and it is passed as-is to every event and date model
 * for click and tracking events.
 */
class SportEventPagedController(
    private val isTableView: Boolean,
    private val tableViewImageAspectRatio: ContentGroup.ImageAspectRatio?,
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val spanConfig: ContentGroupSpanConfig,
    private val orientationProvider: ActivityHolder,
    private val sportEventListDecorator: DateHeaderInserter
) : PagedListEpoxyController<EventInfo>() {

    /**
     * Read at build time by every event model builder. It changes only through setShowScore, which
     * forces a rebuild so already-built models pick up the new value.
     */
    private var shouldShowScore: Boolean = false

    /**
     * Date headers and no-event dummies span getTotalSpans so they fill a whole row. Event cards
     * instead take a span count for their poster type. A null item, or any subtype not listed,
     * falls to the else branch.
     */
    private fun buildGridModel(position: Int, item: EventInfo?): EpoxyModel<*> {
        return when (item) {
            is DateUiModel -> {
                // The id joins the date string and the position, so headers for the same date at
                // different positions still get distinct ids.
                DateModel()
                    .setUuid(item.date.toString() + position)
                    .setUiModel(item)
                    .setSpanSizeOverride { _, _, _ -> spanConfig.getTotalSpans() }
                    .setTracker(eventLiveDataRef)
            }

            is SportEventUiModel -> buildGridViewEventModel(item, tableViewImageAspectRatio)
            is SportEventMatchUiModel -> buildGridViewEventModel(item, tableViewImageAspectRatio)
            is NoEventDummyUiModel -> {
                NoEventDummyModel()
                    .setIds(item.hashCode())
                    .setSpanSizeOverride { _, _, _ -> spanConfig.getTotalSpans() }
                    .setUiModel(item)
            }
            else -> {
                // Every unmatched item gets a placeholder with the same id 0. addModels removes
                // these placeholders before the list reaches the adapter.
                Logger2.instance.log("No model for such AreaUiElement item = $item")
                PlaceHolderEpoxyModel().id(0L)
            }
        }
    }

    private fun buildGridViewEventModel(
        model: AbstractEventUiModel,
        ratio: ContentGroup.ImageAspectRatio?
    ): EpoxyModel<*> {
        // A missing ratio falls back to the vertical layout. Because this when is used as a value,
        // it must cover every ratio, so a new ratio value has to be handled here before it
        // compiles.
        return when (ratio) {
            null,
            ContentGroup.ImageAspectRatio.VERTICAL -> {
                SportEventVerticalModel()
                    .id(model.hashCode())
                    .setShouldShowScore(shouldShowScore)
                    .setOrientationProvider(orientationProvider)
                    .setUiModel(model)
                    .setItemsPerRow(spanConfig.getSpanRatio(ContentGroup.PosterType.VERTICAL))
                    .setSpanSizeOverride { _, _, _ -> spanConfig.getSpanCountFor(ContentGroup.PosterType.VERTICAL) }
                    .setOnClickLiveData(eventLiveDataRef)
            }
            ContentGroup.ImageAspectRatio.SQUARE -> {
                SportEventSquareModel()
                    .setSpanIds(model.hashCode())
                    .setOrientationProvider(orientationProvider)
                    .setShouldShowScore(shouldShowScore)
                    .setUiModel(model)
                    .setModelCallbacks { _, _, _ -> spanConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE) }
                    .setListenerRef(eventLiveDataRef)
            }
            ContentGroup.ImageAspectRatio.HORIZONTAL -> {
                SportEventHorizontalModel()
                    .setSpanIds(model.hashCode())
                    .setShouldShowScore(shouldShowScore)
                    .setOrientationProvider(orientationProvider)
                    .setUiModel(model)
                    .setSpacing(spanConfig.getSpanRatio(ContentGroup.PosterType.HORIZONTAL))
                    .setModelCallbacks { _, _, _ -> spanConfig.getSpanCountFor(ContentGroup.PosterType.HORIZONTAL) }
                    .setListenerRef(eventLiveDataRef)
            }
        }
    }

    /**
     * Table models set no span override. Their ids add the position to the item's hash, so a hash
     * of 100 at position 5 gives id 105.
     */
    private fun buildTableModel(position: Int, item: EventInfo?): EpoxyModel<*> {
        return when (item) {
            is NoEventDummyUiModel -> {
                NoEventDummyModel()
                    .setIds(item.hashCode() + position)
                    .setUiModel(item)
            }
            is DateUiModel -> {
                DateModel()
                    .setUuid(item.date.toString() + position)
                    .setUiModel(item)
            }
            is SportEventUiModel -> {
                SportEventModel()
                    .setIds(item.hashCode() + position)
                    .setUiModel(item)
                    .setShouldShowScore(shouldShowScore)
                    .setTracker(eventLiveDataRef)
            }
            is SportEventMatchUiModel -> {
                SportEventMatchModel()
                    .setIds(item.hashCode() + position)
                    .setUiModel(item)
                    .setPosition(position)
                    .setShouldShowScore(shouldShowScore)
                    .setTracker(eventLiveDataRef)
            }
            else -> {
                Logger2.instance.log("No model for such AreaUiElement item = $item")
                PlaceHolderEpoxyModel().id(0L)
            }
        }
    }

    /**
     * Queries the adapter, so positions count headers added by the decorator. Outside the list,
     * this throws IndexOutOfBoundsException, which isStickyHeader catches.
     */
    private fun isDateHolder(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is DateModel
    }

    // Drops placeholder models and passes the rest through the list decorator
    override fun addModels(models: List<EpoxyModel<*>>) {
        val normalList = models.filterNot { it is PlaceHolderEpoxyModel }
        val decoratedList = sportEventListDecorator.buildItems(normalList, spanConfig)
        super.addModels(decoratedList)
    }

    /**
     * Gathers the dates of all date headers and lets closestToNow pick one. It then takes the
     * first header with that date and returns its adapter index. When there are no headers,
     * closest matches nothing and indexOf gives -1, which becomes null.
     */
    fun getClosetsModelPositionToToday(): Int? {
        val modelList = adapter.copyOfModels
        val dateModels = modelList.filterIsInstance<DateModel>()
        val dateList = dateModels.map { it.uiModel.date }
        val closest = dateList.closestToNow()
        val closetsModel = dateModels.firstOrNull { it.uiModel.date == closest }
        val index = adapter.copyOfModels.indexOf(closetsModel)
        return index.takeIf {
            it != -1
        }
    }

    // Adapter position, date headers included, of the live event with the earliest date
    fun getFirstLiveModelPosition(): Int? {
        // Keys are adapter positions, so date headers and dummies are counted in these indexes.
        val liveEventDates: MutableMap<Int, Date?> = HashMap()
        // Only models built on EventModelBase whose state is Live are counted. Dummies, headers
        // and non-live events are skipped.
        adapter.copyOfModels
            .forEachIndexed { index, eventModel ->
                if (eventModel is EventModelBase && eventModel.eventUiModel.state == EventState.Live) {
                    liveEventDates[index] = eventModel.eventUiModel.date
                }
            }
        // Kotlin's sortedBy orders null dates first, so a live event without a date wins.
        // Otherwise the earlier date wins: live events at positions 4 and 9, where 9 has the
        // earlier date, give 9. If nothing is live, the result is null.
        return liveEventDates.toList()
            .sortedBy { it.second }
            .firstOrNull()?.first
    }

    /**
     * Every date header sticks, and positions outside the current list are treated as not sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            isDateHolder(position)
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Setting the same value does nothing. A real change forces a rebuild, so paged items already
     * built are remade with the new flag instead of reused.
     */
    fun setShowScore(shouldShowScore: Boolean) {
        if (this.shouldShowScore != shouldShowScore) {
            this.shouldShowScore = shouldShowScore
            requestForcedModelBuild()
        }
    }

    /**
     * Called per paged position. The layout flag is fixed at construction, so one controller never
     * mixes table and grid models.
     */
    override fun buildItemModel(position: Int, item: EventInfo?): EpoxyModel<*> {
        return if (isTableView) {
            buildTableModel(position, item)
        } else {
            buildGridModel(position, item)
        }
    }
}
