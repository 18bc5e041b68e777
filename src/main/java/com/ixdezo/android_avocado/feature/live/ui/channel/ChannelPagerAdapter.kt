/*
 * Gives ViewPager2 one ChannelPageFragment per content group id, where page i shows
 * contentGroupIds[i]. The page count follows the size of the list passed at construction.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChannelPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val contentGroupIds: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = contentGroupIds.size

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return ChannelPageFragment.newInstance(contentGroupIds[position])
    }

    fun getContentGroupIds(): List<String> {
        return contentGroupIds
    }
}
