/*
 * Feeds a ViewPager2 with one AllSeasonContentFragment per season, built from the season number,
 * the asset id and the series and offline flags. setData swaps the whole list and refreshes the
 * pager. getItemId and containsItem use the same id function, which lets FragmentStateAdapter
 * match existing fragments to seasons after the list changes.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.SeasonWithEpisodeModel

class SeasonPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isSeries: Boolean,
    private var seasons: List<SeasonWithEpisodeModel> = emptyList(),
    private val isOffline: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Fragments are created lazily for each page, so the season list must already hold this
        // position.
        return AllSeasonContentFragment.newInstance(seasons[position].number, seasons[position].assetId, isSeries, isOffline)
    }

    fun setData(data: List<SeasonWithEpisodeModel>) {
        seasons = data
        notifyDataSetChanged()
    }

    fun getData(): List<SeasonWithEpisodeModel> = seasons

    override fun getItemCount(): Int {
        return seasons.size
    }

    override fun getItemId(position: Int): Long {
        return getId(seasons[position])
    }

    // Stable item id derived from the asset id and the season number
    private fun getId(season: SeasonWithEpisodeModel): Long {
        // The id depends only on the asset id and the season number, so a season keeps its id, and
        // its fragment, when the list is reordered or reloaded.
        return (season.assetId + season.number).hashCode().toLong()
    }

    /**
     * FragmentStateAdapter needs this whenever getItemId is overridden. It scans the seasons for
     * one whose id matches.
     */
    override fun containsItem(itemId: Long): Boolean {
        return seasons.any { getId(it) == itemId }
    }
}
