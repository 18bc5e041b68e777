package com.ixdezo.android_avocado.feature.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragment
import com.ixdezo.android_avocado.feature.filter.model.FiltersUiModel

class FilterVariantPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only filter ids are kept, and each page is built from its id.
     */
    private var filterIds: List<String> = emptyList()

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so the index stays in range.
        val id = filterIds[position]

        return FilterVariantFragment.newInstance(id)
    }

    override fun getItemCount(): Int {
        return filterIds.size
    }

    override fun getItemId(position: Int): Long {
        return filterIds[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return filterIds.any { it.hashCode().toLong() == itemId }
    }

    fun submitFilters(filterList: FiltersUiModel) {
        filterIds = filterList.filters.map { it.id }
        // The whole id list is replaced, so every page is invalidated. Item ids follow the
        // filter ids, so a page keeps its existing fragment only while its filter stays.
        notifyDataSetChanged()
    }
}
