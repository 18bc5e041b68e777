/*
 * Builds the chips row from a list of ChipItem: an optional filter button first, then one chip
 * model per item, all posting clicks to the same weakly held event LiveData.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.filter.QuickFilter
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

class ChipsItemController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?
) : TypedEpoxyController<List<ChipItem>>() {
    var showFilterButton: Boolean = true
    override fun buildModels(data: List<ChipItem>?) {
        // Null data builds no models, and when the filter button is hidden the Predefined quick
        // filters are dropped as well.
        data?.let { chips ->
            val notPredefinedChips = if (showFilterButton) chips else {
                chips.filter { it.filter !is QuickFilter.Predefined }
            }
            if (showFilterButton) {
                FilterButtonModel_()
                    .uuid(FilterButtonModel::class.qualifiedName)
                    .setTrackerReference(eventLiveDataRef)
                    .addTo(this)
            }
            // The position is the index in the filtered list: with [Predefined A, Custom B] and
            // the button hidden, B gets position 0.
            notPredefinedChips.forEachIndexed { index, chip ->
                QuickFilterChipModel_()
                    .uuid(chip.filter.id)
                    .quickFilter(chip.filter)
                    .setTrackerReference(eventLiveDataRef)
                    .position(index)
                    .addTo(this)
            }
        }
    }
}
