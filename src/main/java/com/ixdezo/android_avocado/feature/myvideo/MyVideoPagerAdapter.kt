/*
 * Feeds a ViewPager2 with one fragment per content area item, using the downloads fragment for
 * downloads groups and the content-group fragment for every other item. setData replaces the whole
 * list and reports a full change. Item ids come from each item's hashCode, and containsItem checks
 * an id against the current list.
 */
package com.ixdezo.android_avocado.feature.myvideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentGroupModel
import app.home.contentarea.DownloadsContentGroupUiModel

class MyVideoPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var groups: List<ContentAreaItem> = emptyList()

    override fun createFragment(position: Int): Fragment {
        val groupUiModel = groups[position]
        return if (groupUiModel is DownloadsContentGroupUiModel) {
            MyVideoDownloadsContentFragment.newInstance(groups[position])
        } else {
            // Every item that is not a downloads group must be a ContentGroupModel; anything
            // else fails the cast with ClassCastException.
            MyVideoContentFragment.create(groups[position] as ContentGroupModel)
        }
    }

    override fun getItemCount(): Int = groups.size

    /**
     * Items with equal hash codes share an id. containsItem uses the same hashCode mapping, which
     * lets the adapter decide which fragments to keep after setData.
     */
    override fun getItemId(position: Int): Long = groups[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = groups.any { it.hashCode().toLong() == itemId }

    fun setData(contentGroups: List<ContentAreaItem>) {
        groups = contentGroups
        notifyDataSetChanged()
    }
}
