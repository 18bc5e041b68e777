/*
 * Shows the search screen's history and popular carousels with their titles, plus a suggestion
 * title that appears only when both lists are empty. bind sets visibility from the current
 * LiveData values, attaches each controller and observes both LiveData with the given lifecycle
 * owner. Each change updates visibility and submits the new list to the matching controller.
 * unbind calls V1 on both carousels and removes the observers, so every lateinit field must be set
 * before bind.
 */
package search.epoxy

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController

abstract class HistoryAndPopularModel : EpoxyModelWithHolder<HistoryAndPopularModel.HistoryPopularHolder>() {
    lateinit var historyData: LiveData<PagedList<HistoryItemVOD>>
    lateinit var popularData: LiveData<PagedList<VideodetailVOD>>
    lateinit var historyController: HistoryController
    lateinit var popularController: PopularController
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Returning true makes Epoxy save and restore this model's view state across recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(holder: HistoryPopularHolder) {
        // Visibility is set from the current values first, so the layout is correct before any
        // observer callback arrives.
        updateHistoryVisibility(holder, historyData.value)
        updatePopularVisibility(holder, popularData.value)
        holder.historyCarousel.setController(historyController)
        holder.popularCarousel.setController(popularController)
        // Inside the Observer lambda, this still refers to the model, so the callback passes the
        // model and the holder captured at bind time.
        historyData.observe(
            lifecycleOwner,
            androidx.lifecycle.Observer { data: PagedList<HistoryItemVOD> ->
                onHistoryChanged(
                    this,
                    holder,
                    data
                )
            })
        popularData.observe(
            lifecycleOwner,
            androidx.lifecycle.Observer { data: PagedList<VideodetailVOD>? ->
                onPopularChanged(
                    this,
                    holder,
                    data
                )
            })
    }

    override fun unbind(holder: HistoryPopularHolder) {
        holder.historyCarousel.V1()
        holder.popularCarousel.V1()
        // removeObservers with an owner detaches every observer this LiveData has for that owner,
        // not only the ones added in bind.
        historyData.removeObservers(lifecycleOwner)
        popularData.removeObservers(lifecycleOwner)
        super.unbind(holder)
    }

    private fun onHistoryChanged(
        model: HistoryAndPopularModel,
        holder: HistoryPopularHolder?,
        data: PagedList<HistoryItemVOD>?
    ) {
        model.updateHistoryVisibility(holder, data)
        model.historyController.submitList(data)
    }

    private fun onPopularChanged(
        model: HistoryAndPopularModel,
        holder: HistoryPopularHolder?,
        data: PagedList<VideodetailVOD>?
    ) {
        model.updatePopularVisibility(holder, data)
        model.popularController.submitList(data)
    }

    private fun updateHistoryVisibility(
        holder: HistoryPopularHolder?,
        data: PagedList<HistoryItemVOD>?
    ) {
        // Example: three history items shows the history title and carousel, and hides the
        // suggestion title whatever popular holds.
        if (holder != null && holder.historyTitle != null) {
            setVisibleOrGone(holder.historyTitle, data != null && !data.isEmpty())
        }
        if (holder != null && holder.historyCarousel != null) {
            setVisibleOrGone(holder.historyCarousel, data != null && !data.isEmpty())
        }
        if (holder != null && holder.suggestionTitle != null) {
            // Uses the fresh history list together with the popular LiveData's current value,
            // mirroring updatePopularVisibility.
            setVisibleOrGone(
                holder.suggestionTitle,
                (data == null || data.isEmpty()) && (popularData.value == null || popularData.value!!.isEmpty())
            )
        }
    }

    private fun updatePopularVisibility(
        holder: HistoryPopularHolder?,
        data: PagedList<VideodetailVOD>?
    ) {
        if (holder != null && holder.popularTitle != null) {
            setVisibleOrGone(holder.popularTitle, data != null && !data.isEmpty())
        }
        if (holder != null && holder.popularCarousel != null) {
            setVisibleOrGone(holder.popularCarousel, data != null && !data.isEmpty())
        }
        if (holder != null && holder.suggestionTitle != null) {
            // Example: popular null and history empty shows the suggestion title, while any
            // history item keeps it hidden.
            setVisibleOrGone(
                holder.suggestionTitle,
                (data == null || data.isEmpty()) && (historyData.value == null || historyData.value!!.isEmpty())
            )
        }
    }

    class HistoryPopularHolder : BaseEpoxyHolder() {
        val historyTitle by bindView<AppCompatTextView>(R.id.searching_history_title)
        val suggestionTitle by bindView<AppCompatTextView>(R.id.searching_suggestion_title)
        val historyCarousel by bindView<AvocadedEpoxyCorousel>(R.id.searching_history_carousel)
        val popularTitle by bindView<AppCompatTextView>(R.id.searching_popular_title)
        val popularCarousel by bindView<AvocadedEpoxyCorousel>(R.id.searching_popular_carousel)
    }
}
