/*
 * Builds a ConstraintLayout bar that holds a filter button with a count badge, a horizontal
 * quick-filter list and a sorting menu. Callers assign the action lambdas, then push data through
 * setFilterState, setUpQuickFilters and setUpSorting. Quick-filter clicks travel through
 * FilterAdapter's onItemClick, and sorting choices go through a lazily built
 * SortingMenuController. Each action lambda defaults to logging an error through Timber.
 */
package com.ixdezo.android_avocado.feature.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.databinding.ViewFilterTabsBinding
import com.ixdezo.android.domain.model.filter.QuickFilter
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import filter.ui2.FilterAdapter
import filter.ui2.SortingMenuController
import kotlin.properties.Delegates
import tv.oneplusone.core.model.filter.Sorting
import filter.ui.QuickFilterUIModel
import filter.ui.SortingUIModel
import timber.log.Timber

class FilterTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout straight into this view.
     */
    private val binding = ViewFilterTabsBinding.inflate(LayoutInflater.from(context), this)

    private val quickFiltersAdapter = FilterAdapter()

    var onSortAction: (Sorting) -> Unit = { Timber.e("sortAction not set") }

    /**
     * A property setter does not run for the initial value, so the adapter's onItemClick is wired
     * only once this is assigned. Null items are ignored.
     */
    var onClickQuickFilterAction: (QuickFilter.Predefined) -> Unit = { Timber.e("quickFilterAction not set") }
        set(value) {
            field = value
            quickFiltersAdapter.onItemClick = { it?.let(value) }
        }

    var onFilterButtonClick: () -> Unit = { Timber.e("navigateToFiltersAction not set") }

    // Any change of the style reveals the sorting menu
    var oldStyle: Boolean by Delegates.observable(false) { _, _, _ ->
        binding.sortingMenu.setVisibleOrGone(true)
    }

    /**
     * The controller is created the first time setUpSorting uses it.
     */
    private val sortingPopupListController by lazy {
        SortingMenuController(binding.sortingMenu)
    }

    fun hideMenus() {
        binding.filterMenu.visibility = View.GONE
        binding.sortingMenu.visibility = View.GONE
    }

    /**
     * The click listener is set again on every call. The badge shows only when the filter is
     * applied and the count is positive, so (true, 0) hides it and (true, 3) shows "3".
     */
    fun setFilterState(isApplied: Boolean, filterCount: Int = 0) {
        updateFilterMenuVisibility(isApplied)
        binding.filterMenu.setOnClickListener { onFilterButtonClick() }
        if (!isApplied || filterCount <= 0) {
            binding.filterCount.gone()
            return
        }
        binding.filterCount.show()
        binding.filterCount.text = filterCount.toString()
    }

    fun setUpQuickFilters(list: List<QuickFilterUIModel>) {
        with(binding.quickFiltersList) {
            setVisibleOrGone(list.isNotEmpty())
            // The adapter is reattached on every call, and the list is hidden when empty.
            adapter = quickFiltersAdapter
            quickFiltersAdapter.submitList(list)
        }
    }

    fun setUpSorting(list: List<SortingUIModel>) {
        with(sortingPopupListController) {
            setItems(list)
            // Wrapping the call in a lambda reads onSortAction when a sort is chosen, so later
            // reassignments still take effect.
            setSortingAction { onSortAction(it) }
        }
    }

    private fun updateFilterMenuVisibility(isApplied: Boolean) {
        binding.filterMenu.setVisibleOrGone(isApplied)
        // When the filter is applied, the guideline moves to 51% of the parent, and otherwise to
        // 0. The safe call skips this when the binding has no guideline.
        binding.splitterGuideline?.setGuidelinePercent(if (isApplied) 0.51f else 0f)
    }
}
