package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

/**
 * Pager with one page per match center filter, in list order.
 */
class EventsContentGroupPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var filters = listOf<PeltaVioFilter>()
        set(contentGroups) {
            field = contentGroups
            // Swapping the list redraws all pages.
            notifyDataSetChanged()
        }

    /**
     * Each page receives the id and type of the filter at its position.
     */
    override fun createFragment(position: Int): Fragment = PeltaVioEventsForCategoryFragment.newInstance(filters[position].id, filters[position].typeId)
    override fun getItemCount() = filters.size
}
