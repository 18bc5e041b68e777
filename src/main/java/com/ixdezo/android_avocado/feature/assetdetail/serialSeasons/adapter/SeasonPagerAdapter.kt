/*
 * ViewPager2 adapter with one page per entry in seasons. Each page is a SeasonContentFragment
 * built from that entry plus the adapter's shared asset id, layout flag and fragment type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model.FragmentType

import androidx.viewpager2.adapter.FragmentStateAdapter

class SeasonPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val seasons: List<Int>,
    private val assetId: String,
    private val useCompactLayout: Boolean,
    private val fragmentType: FragmentType
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = this.seasons.size

    /**
     * FragmentStateAdapter can recreate pages on demand, so each fragment gets all of its setup
     * through newInstance. Both the page index and the season number at that index are passed.
     */
    override fun createFragment(position: Int): Fragment {
        val season = seasons[position]
        return SeasonContentFragment.newInstance(position, assetId, season, useCompactLayout, fragmentType)
    }
}
