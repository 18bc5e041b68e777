/*
 * Supplies one events fragment per filter to a ViewPager2. Each page id is tied to the current
 * filter list, so replacing the list lets the pager drop fragments built for the old list.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class EventsContentGroupPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var generation = 0L

    var filters = listOf<PeltaVioFilter>()
        set(contentGroups) {
            field = contentGroups
            generation++
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment = PeltaVioEventsForCategoryFragment.newInstance(filters[position].id, filters[position].typeId)
    override fun getItemCount() = filters.size

    /**
     * The generation fills the high 32 bits and the position the low 32 bits, so generation 2 and
     * position 3 give 0x2_00000003. containsItem accepts an id only while both halves are still
     * current.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < filters.size
}
