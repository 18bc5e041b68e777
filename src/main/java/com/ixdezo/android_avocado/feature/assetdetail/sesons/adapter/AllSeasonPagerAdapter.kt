/*
 * Supplies ViewPager2 with one fragment page per season, built from that season's number and asset
 * id plus the download and selection flags. Each page id is the hash of assetId + number, so when
 * a new seasons list is set, FragmentStateAdapter keeps fragments whose season is still present
 * and drops the rest.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragment
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.SeasonWithEpisodeModel

class AllSeasonPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val downloadMode: Boolean,
    seasons: List<SeasonWithEpisodeModel> = listOf(),
    private val enableSelection: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning a new list refreshes all pages through notifyDataSetChanged, after which the pager
     * checks saved page ids against containsItem.
     */
    var seasons: List<SeasonWithEpisodeModel> = seasons
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    private fun seasonItemId(season: SeasonWithEpisodeModel): Long = (season.assetId + season.number).hashCode().toLong()

    /**
     * This must use the same id rule as getItemId, or kept fragments would not be matched to their
     * pages.
     */
    override fun containsItem(itemId: Long): Boolean = seasons.any { seasonItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment =
        AllSeasonContentFragment.newInstance(
            seasons[position].number,
            seasons[position].assetId,
            downloadMode = downloadMode,
            fentaRioMode = enableSelection,
        )

    override fun getItemCount(): Int = seasons.size

    override fun getItemId(position: Int): Long = seasonItemId(seasons[position])
}
