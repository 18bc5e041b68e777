/*
 * Turns a paged list of sport-center UI items into Epoxy models: date headers, events, matches and
 * empty-day rows. It uses either a table layout or a grid layout whose poster shape follows the
 * configured aspect ratio. buildItemModel sends each item to the table or grid builder, and
 * addModels drops placeholder models and passes the rest through the list decorator before the
 * controller stores them. Once models are built, callers can ask the adapter for the position of
 * the date picked by findNearestDate or of the earliest live event. Date models serve as sticky
 * headers, and toggling score display forces a rebuild so each event model gets the new flag.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv

import androidx.lifecycle.MutableLiveData

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.ContentGroup.PosterType
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventHorizontalModel_
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventSquareModel_
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventVerticalModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractPeltaVioItemUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.NoEventDummyUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.SportEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command.SportEventMatchUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.DateModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.NoEventDummyModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventMatchModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventModel_
import com.ixdezo.android_avocado.util.findNearestDate
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel

import java.lang.ref.WeakReference
import java.util.Date

import timber.log.Timber

/**
 * eventLiveDataRef may be null; it is handed to every date and event model as the click target,
 * while spanConfig decides how many grid columns each kind of row takes.
 */
@Suppress("DuplicatedCode")
class SportEventPagedController(
    private val isTableView: Boolean,
    private val tableViewImageAspectRatio: ContentGroup.ImageAspectRatio?,
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val spanConfig: ContentGroupSpanConfig,
    private val orientationProvider: OrientationProvider,
    private val sportEventListDecorator: SportEventListDecorator
) : PagedListEpoxyController<AbstractPeltaVioItemUiModel>() {

    /**
     * Read by every event model at build time and changed only through setShowScore, which
     * rebuilds the models so the new value is applied.
     */
    private var shouldShowScore = false

    /**
     * isTableView is fixed at construction, so a controller never switches layout family. item is
     * null for positions the paged list has not loaded yet; both builders turn that into a
     * placeholder.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: AbstractPeltaVioItemUiModel?
    ): EpoxyModel<*> = if (isTableView) {
        buildTableModel(currentPosition, item)
    } else {
        buildGridModel(currentPosition, item)
    }

    /**
     * Date headers and empty-day rows span spanConfig.totalSpans so they fill a whole row, while
     * events share a row according to their poster type.
     */
    private fun buildGridModel(
        currentPosition: Int,
        item: AbstractPeltaVioItemUiModel?
    ): EpoxyModel<*> = when (item) {
        is DateUiModel -> DateModel_()
            .id(item.date.toString() + currentPosition)
            .uiModel(item)
            .spanSizeOverride { _, _, _ -> spanConfig.totalSpans }
            .setWeakReference(eventLiveDataRef)
        is SportEventUiModel -> buildGridViewEventModel(item, tableViewImageAspectRatio)
        is SportEventMatchUiModel -> buildGridViewEventModel(item, tableViewImageAspectRatio)
        is NoEventDummyUiModel -> NoEventDummyModel_()
            .id(item.hashCode())
            .spanSizeOverride { _, _, _ -> spanConfig.totalSpans }
            .uiModel(item)
        else -> {
            // Unknown or not-yet-loaded items get a placeholder with id 0. These never reach the
            // stored models, because addModels removes every PlaceHolderEpoxyModel.
            Timber.w("No model for such AreaUiElement item = $item")
            PlaceHolderEpoxyModel().id(0L)
        }
    }

    /**
     * A null ratio and VERTICAL both give the vertical poster. SQUARE sets no itemsPerRow, and
     * HORIZONTAL uses the set-prefixed builder methods. Grid event ids come from item.hashCode
     * alone, without the position that the table builder adds.
     */
    private fun buildGridViewEventModel(
        item: AbstractEventUiModel,
        imageAspectRatio: ContentGroup.ImageAspectRatio?
    ): EpoxyModel<*> = when (imageAspectRatio) {
        null -> SportEventVerticalModel_()
            .ids(item.hashCode())
            .shouldShowScore(shouldShowScore)
            .orientationProvider(orientationProvider)
            .uiModel(item)
            .itemsPerRow(spanConfig.getSpanWidthRatio(PosterType.VERTICAL))
            .spanSizeOverride { _, _, _ -> spanConfig.getSpanCountFor(PosterType.VERTICAL) }
            .onClickLiveData(eventLiveDataRef)
        ContentGroup.ImageAspectRatio.SQUARE -> SportEventSquareModel_()
            .ids(item.hashCode())
            .orientationProvider(orientationProvider)
            .shouldShowScore(shouldShowScore)
            .uiModel(item)
            .spanSizeOverride { _, _, _ -> spanConfig.getSpanCountFor(PosterType.SQUARE) }
            .onClickLiveData(eventLiveDataRef)
        ContentGroup.ImageAspectRatio.HORIZONTAL -> SportEventHorizontalModel_()
            .setIds(item.hashCode())
            .setShouldShowScore(shouldShowScore)
            .setOrientationProvider(orientationProvider)
            .setUiModel(item)
            .setItemsPerRow(spanConfig.getSpanWidthRatio(PosterType.HORIZONTAL))
            .setSpanSizeOverride { _, _, _ -> spanConfig.getSpanCountFor(PosterType.HORIZONTAL) }
            .setOnClickLiveData(eventLiveDataRef)
        ContentGroup.ImageAspectRatio.VERTICAL -> SportEventVerticalModel_()
            .ids(item.hashCode())
            .shouldShowScore(shouldShowScore)
            .orientationProvider(orientationProvider)
            .uiModel(item)
            .itemsPerRow(spanConfig.getSpanWidthRatio(PosterType.VERTICAL))
            .spanSizeOverride { _, _, _ -> spanConfig.getSpanCountFor(PosterType.VERTICAL) }
            .onClickLiveData(eventLiveDataRef)
    }

    /**
     * Table rows have no span overrides. Ids mix in the position, so equal items at different
     * positions get different ids: an event whose hashCode is 1000 at position 3 gets id 1003. A
     * date header's id is the date's toString with the position appended as text.
     */
    private fun buildTableModel(
        currentPosition: Int,
        item: AbstractPeltaVioItemUiModel?
    ): EpoxyModel<*> = when (item) {
        is NoEventDummyUiModel -> NoEventDummyModel_()
            .id(item.hashCode() + currentPosition)
            .uiModel(item)
        is DateUiModel -> DateModel_()
            .id(item.date.toString() + currentPosition)
            .uiModel(item)
        is SportEventUiModel -> SportEventModel_()
            .id(item.hashCode() + currentPosition)
            .setUiModel(item)
            .setShouldShowScore(shouldShowScore)
            .setWeakReference(eventLiveDataRef)
        is SportEventMatchUiModel -> SportEventMatchModel_()
            .id(item.hashCode() + currentPosition)
            .setUiModel(item)
            .setShouldShowScore(shouldShowScore)
            .setWeakReference(eventLiveDataRef)
        else -> {
            Timber.w("No model for such AreaUiElement item = $item")
            PlaceHolderEpoxyModel().id(0L)
        }
    }

    /**
     * Looks at the model the adapter currently holds, so it reflects the last completed build. An
     * out-of-range position throws IndexOutOfBoundsException, which isStickyHeader catches.
     */
    private fun isDateHolder(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is DateModel_
    }

    /**
     * Placeholders are filtered out first so the decorator only receives real rows. The
     * decorator's output, built from those rows and spanConfig, is what the controller actually
     * stores.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        val filtered = models.filter { it !is PlaceHolderEpoxyModel }
        super.addModels(sportEventListDecorator.decorate(filtered, spanConfig))
    }

    /**
     * Works on a snapshot of the adapter's models, collects each date header's date and lets
     * findNearestDate choose one.
     */
    fun getClosetsModelPositionToToday(): Int? {
        val dateModels = adapter.copyOfModels
            .filterIsInstance<DateModel_>()

        val dates = dateModels.mapTo(mutableListOf()) { it.uiModel.date }

        val nearestDate = dates.findNearestDate()

        // If no header matches, find yields null, indexOf(null) returns -1, and takeIf turns that
        // into a null result. The result is also null when there are no date headers at all.
        return dateModels.find { it.uiModel.date == nearestDate }
            .let { adapter.copyOfModels.indexOf(it) }
            .takeIf { it != -1 }
    }

    /**
     * Maps adapter index to event date for every event model, table or grid, whose state is Live.
     * The five branches differ only in model type because each generated model class is checked
     * separately.
     */
    fun getFirstLiveModelPosition(): Int? {
        val dates = HashMap<Int, Date>()
        adapter.copyOfModels.forEachIndexed { index, model ->
            when (model) {
                is SportEventMatchModel_ -> {
                    if (model.uiModel.state == EventState.Live) {
                        dates[index] = model.uiModel.date
                    }
                }
                is SportEventModel_ -> {
                    if (model.uiModel.state == EventState.Live) {
                        dates[index] = model.uiModel.date
                    }
                }
                is SportEventSquareModel_ -> {
                    if (model.uiModel.state == EventState.Live) {
                        dates[index] = model.uiModel.date
                    }
                }
                is SportEventHorizontalModel_ -> {
                    if (model.uiModel.state == EventState.Live) {
                        dates[index] = model.uiModel.date
                    }
                }
                is SportEventVerticalModel_ -> {
                    if (model.uiModel.state == EventState.Live) {
                        dates[index] = model.uiModel.date
                    }
                }

                else -> {}
            }
        }
        // Earliest live event wins
        return dates.toList().sortedBy { it.second }.firstOrNull()?.first
    }

    /**
     * Only date header models stick. Positions outside the current model list report false instead
     * of throwing.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            isDateHolder(position)
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Rebuilds only when the value actually changes. The forced build is needed because the paged
     * data itself is unchanged, so without it existing models would keep the old score flag.
     */
    fun setShowScore(shouldShow: Boolean) {
        if (shouldShowScore != shouldShow) {
            shouldShowScore = shouldShow
            requestForcedModelBuild()
        }
    }
}
