/*
 * Supplies ViewPager2 with one fragment page per content group. Setting contentGroups assigns new
 * item ids and refreshes the pager. createFragment opens a plain events page for a group without
 * categories and a categories page for any other group.
 */
package com.ixdezo.android_avocado.feature.sport.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForTypeFragment
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesFragment
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel

class EventsSportTypePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The counter only increases, so this adapter never hands out the same id twice.
     */
    private var nextItemId = 0L
    private var itemIds = emptyList<Long>()

    var contentGroups = emptyList<Any>()
        set(value) {
            field = value
            // Every assignment gives every position a new id: a first list of three gets 0, 1, 2
            // and a next list of two gets 3, 4. containsItem then rejects the old ids, so
            // FragmentStateAdapter discards the earlier fragments and creates new ones.
            itemIds = value.map { nextItemId++ }
            notifyDataSetChanged()
        }

    /**
     * A group counts as categoryless when it has no filters at all, or exactly one filter whose id
     * is empty.
     */
    private fun isCategoryless(contentGroups: List<PeltaVioContentGroupUiModel>, position: Int): Boolean {
        val group = contentGroups[position]
        val filters = group.filters

        return if (filters.isNotEmpty()) {
            filters.size == 1 && filters[0].id == ""
        } else {
            true
        }
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes this filtered list, so pages line up only when every item is a
        // PeltaVioContentGroupUiModel.
        val contentGroups = this.contentGroups.filterIsInstance<PeltaVioContentGroupUiModel>()

        return if (isCategoryless(contentGroups, position)) {
            PeltaVioEventsForTypeFragment.newInstance(contentGroups[position].id)
        } else {
            SportTypeWithCategoriesFragment.newInstance(contentGroups[position].id)
        }
    }

    override fun getItemCount(): Int = contentGroups.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
