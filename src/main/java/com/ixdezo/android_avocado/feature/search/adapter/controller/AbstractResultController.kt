/*
 * Turns a SearchState into Epoxy models for the search results grid. buildModels picks a builder
 * by state. The empty, hint and history states each add one full-row model with a fixed id. The
 * all and filtered states go to subclasses, which also supply the nested poster and history
 * controllers and can use createCarousel and createTitle to build their rows.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import com.ixdezo.android.core.resources.ResourcesProvider
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.base.epoxy.SimpleTitleModel_
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.util.relativeSizeOf
import java.lang.ref.WeakReference
import navigation2.ActionEvent
import com.ixdezo.android_avocado.feature.search.adapter.model.EmptyEpoxyModel_
import com.ixdezo.android_avocado.feature.search.adapter.model.HintEpoxyModel_
import com.ixdezo.android_avocado.feature.search.adapter.model.HistoryEpoxyModel_

abstract class AbstractResultController(
    private val lifecycleOwner: LifecycleOwner,
    protected val resourcesProvider: ResourcesProvider,
    protected val spanConfig: ContentGroupSpanConfig
) : TypedEpoxyController<SearchState>() {

    companion object {
        /**
         * Fixed, distinct ids let Epoxy diff each section as the same item across rebuilds instead
         * of replacing it.
         */
        const val HINT_ID = 123479
        const val MOVIE_AND_SERIES_ID = 123480
        const val CAST_AND_CREW_ID = 123482
        const val CHANNELS_ID = 123484
        const val EMPTY_ID = 123486
        const val HISTORY_ID = 123488
        /**
         * Spacing between items inside a carousel, passed as the last argument of
         * Carousel.Padding.
         */
        const val PADDING = 8
    }

    /**
     * Held weakly so this controller does not keep the event LiveData reachable by itself; it
     * starts null until the owner assigns it.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: SearchState?) {
        // A null state adds no models, so the list shows nothing.
        when (data) {
            is SearchState.Empty -> buildEmptyModel(data)
            is SearchState.History -> buildHistoryModel(data)
            is SearchState.All -> buildAllModels(data)
            is SearchState.Hint -> {
                buildHintModel(data)
            }
            is SearchState.FilteredResult -> {
                buildFilteredModels(data)
            }
            null -> {}
        }
    }

    private fun buildEmptyModel(data: SearchState.Empty) {
        // The nested poster controller and the popular paged list are handed to this one model;
        // the span override makes it fill every column, for example all 3 when totalSpans is 3.
        EmptyEpoxyModel_().apply {
            id(EMPTY_ID)
            setController(this@AbstractResultController.posterController)
            setPagedList(data.popular)
            spanSizeOverride { _, _, _ -> this@AbstractResultController.spanConfig.totalSpans }
            this@AbstractResultController.add(this)
        }
    }

    private fun buildHintModel(data: SearchState.Hint) {
        HintEpoxyModel_().apply {
            id(HINT_ID)
            setMessage(data.message)
            setShowAnimation(data.showAnimation)
            spanSizeOverride { _, _, _ -> this@AbstractResultController.spanConfig.totalSpans }
            this@AbstractResultController.add(this)
        }
    }

    private fun buildHistoryModel(data: SearchState.History) {
        HistoryEpoxyModel_().apply {
            id(HISTORY_ID)
            setLifecycleOwner(this@AbstractResultController.lifecycleOwner)
            setHistoryController(this@AbstractResultController.historyController)
            setHistoryData(data.history)
            setPopularController(this@AbstractResultController.posterController)
            setPopularData(data.popular)
            spanSizeOverride { _, _, _ -> this@AbstractResultController.spanConfig.totalSpans }
            this@AbstractResultController.add(this)
        }
    }

    protected fun createCarousel(
        id: Int,
        builder: () -> List<EpoxyModel<*>>
    ) {
        // Left and right padding come from the horizontal margin resource through relativeSizeOf,
        // while top and bottom stay 0.
        val carouselPadding: Int = resourcesProvider.relativeSizeOf(R.dimen.horizontal_margin)

        SimpleCarouselModel().apply {
            id(id)
            padding(Carousel.Padding(carouselPadding,0 ,carouselPadding,0, PADDING))
            spanSizeOverride(SpanCountCallback())
            // builder runs here, inside buildModels, so the carousel gets models for the current
            // state on every rebuild.
            models(builder())
            add(this)
        }
    }

    /**
     * The string is both the Epoxy id and the shown title, so two titles with the same text in one
     * build would share an id.
     */
    fun createTitle(id:String) {
        SimpleTitleModel_().apply {
            id(id)
            title(id)
            spanSizeOverride { _, _, _ -> this@AbstractResultController.spanConfig.totalSpans }
            this@AbstractResultController.add(this)
        }
    }
    
    abstract val posterController: PopularController

    abstract val historyController: HistoryController

    abstract fun buildAllModels(data: SearchState.All)

    abstract fun buildFilteredModels(data: SearchState.FilteredResult)

    // Lets the carousel take the full width of the grid.
    inner class SpanCountCallback : EpoxyModel.SpanSizeOverrideCallback {
        // Ignores all three arguments and returns the grid's total span count as read at layout
        // time.
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return spanConfig.totalSpans
        }
    }

}
