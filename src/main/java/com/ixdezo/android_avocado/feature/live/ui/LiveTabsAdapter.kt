/*
 * Builds the pages of a ViewPager2 with two live tabs: position 0 shows the channel list and
 * position 1 shows the EPG.
 */
package com.ixdezo.android_avocado.feature.live.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragment
import com.ixdezo.android_avocado.feature.live.ui.tabs.channels.ChannelsFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveTabsAdapter(childFragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(childFragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ChannelsFragment()
            1 -> LiveEpgFragment()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This count of 2 must match the branches in createFragment, because any other position
     * throws.
     */
    override fun getItemCount(): Int = 2
}
