/*
 * Shows a history carousel and a popular carousel, each fed by a LiveData of paged VodPreview
 * lists observed against the given lifecycle owner. Bind first sets visibility from the current
 * values, then attaches the controllers and observers that update visibility and submit each new
 * list. A suggestion title appears only when both lists are null or empty. Unbind clears both
 * carousels and removes the observers.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController

@EpoxyModelClass
abstract class HistoryEpoxyModel : EpoxyModelWithHolder<HistoryEpoxyModel.HistoryHolder>() {

    @EpoxyAttribute
    @set:JvmName("setPopularController2")
    lateinit var popularController: PopularController

    @EpoxyAttribute
    @set:JvmName("setHistoryController2")
    lateinit var historyController: HistoryController

    @EpoxyAttribute
    @set:JvmName("setHistoryData2")
    lateinit var historyData: LiveData<PagedList<VodPreview>>

    @EpoxyAttribute
    @set:JvmName("setPopularData2")
    lateinit var popularData: LiveData<PagedList<VodPreview>>

    @EpoxyAttribute
    @set:JvmName("setLifecycleOwner2")
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Asks Epoxy to save this view's state, such as carousel scroll positions, when the view is
     * recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: HistoryHolder) {
        // Uses the current values before any observer fires, treating a not-yet-set null value as
        // empty, so the first layout already hides empty sections.
        updateHistoryVisibility(holder, historyData.value)
        updatePopularVisibility(holder, popularData.value)
        holder.historyCarousel.setController(historyController)
        holder.popularCarousel.setController(popularController)
        // Each observer captures this holder; when the owner is active and a value exists, it is
        // delivered at once.
        historyData.observe(lifecycleOwner) {
            updateHistoryVisibility(holder, it)
            historyController.submitList(it)
        }
        popularData.observe(lifecycleOwner) {
            updatePopularVisibility(holder, it)
            popularController.submitList(it)
        }
    }

    private fun updateHistoryVisibility(
        holder: HistoryHolder?,
        list: PagedList<VodPreview>?
    ) {
        holder?.historyTitle?.setVisibleOrGone(!list.isNullOrEmpty())
        holder?.historyCarousel?.setVisibleOrGone(!list.isNullOrEmpty())
        // Both update functions apply the same rule using the other LiveData's current value: with
        // history empty and popular holding 5 items the suggestion is hidden, and with both empty
        // it is shown.
        holder?.suggestionTitle?.setVisibleOrGone(list.isNullOrEmpty() && popularData.value.isNullOrEmpty())
    }

    private fun updatePopularVisibility(
        holder: HistoryHolder?,
        list: PagedList<VodPreview>?
    ) {
        holder?.popularTitle?.setVisibleOrGone(!list.isNullOrEmpty())
        holder?.popularCarousel?.setVisibleOrGone(!list.isNullOrEmpty())
        holder?.suggestionTitle?.setVisibleOrGone(list.isNullOrEmpty() && historyData.value.isNullOrEmpty())
    }

    override fun unbind(holder: HistoryHolder) {
        holder.historyCarousel.clear()
        holder.popularCarousel.clear()
        // removeObservers drops every observer tied to this owner on each LiveData, including any
        // added by other code with the same owner.
        historyData.removeObservers(lifecycleOwner)
        popularData.removeObservers(lifecycleOwner)
        super.unbind(holder)
    }

    class HistoryHolder : KotlinEpoxyHolder() {
        val historyTitle by bind<AppCompatTextView>(R.id.searchHistoryTitle)
        val suggestionTitle by bind<AppCompatTextView>(R.id.searchHistorySuggestion)
        val historyCarousel by bind<AvocadedEpoxyCorousel>(R.id.searchHistoryCarousel)
        val popularTitle by bind<AppCompatTextView>(R.id.searchHistoryPopularTitle)
        val popularCarousel by bind<AvocadedEpoxyCorousel>(R.id.searchHistoryPopularCarousel)
    }
}
