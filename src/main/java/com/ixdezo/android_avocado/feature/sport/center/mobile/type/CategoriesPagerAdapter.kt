/*
 * Shows one EventsMobileFragment per filter in a ViewPager2, built from that filter's parentId and
 * id. setData replaces the list and increments a generation counter. That counter is packed into
 * every item id, so pages made for an earlier list no longer match and are recreated.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class CategoriesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var _filters = listOf<PeltaVioFilter>()
    private var generation = 0L
    val filters: List<PeltaVioFilter> get() = _filters

    override fun getItemCount() = filters.size

    override fun createFragment(position: Int): Fragment =
        EventsMobileFragment.newInstance(
            filters[position].parentId,
            filters[position].id,
        )

    fun setData(contentGroups: List<PeltaVioFilter>) {
        _filters = contentGroups
        generation++
        notifyDataSetChanged()
    }

    /**
     * The upper 32 bits hold the generation and the lower 32 bits hold the position. For example,
     * generation 2 and position 3 give 2·2^32 + 3.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id is kept only if it belongs to the current generation and its position still fits in
     * the current list.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < filters.size
}
