/*
 * Shows one FilterVariantFragment per filter in a ViewPager2, with item ids taken from the filter
 * ids. Each update replaces the whole list and redraws every page.
 */
package com.ixdezo.android_avocado.feature.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android_avocado.feature.filter.model.FiltersUiModel
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragment

class FilterPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var filters: List<Filter> = emptyList()

    override fun getItemCount(): Int = filters.size

    /**
     * Stable ids come from the hash of the filter id, so the adapter can keep a page's fragment
     * when the list is replaced.
     */
    override fun getItemId(position: Int): Long = filters[position].id.hashCode().toLong()

    /**
     * This must use the same derivation as getItemId, because the adapter uses it to decide which
     * saved fragments still belong to an item.
     */
    override fun containsItem(itemId: Long): Boolean =
        filters.any { it.id.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val filter = filters[position]
        // The fragment receives only the filter id, not the Filter object.
        return FilterVariantFragment.newInstance(filter.id)
    }

    /**
     * The incoming list replaces the old one, and notifyDataSetChanged refreshes every page.
     */
    fun updateFilters(filterList: FiltersUiModel) {
        filters = filterList.filters
        notifyDataSetChanged()
    }
}
