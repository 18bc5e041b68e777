/*
 * Builds the pager's page fragments from the tab list, choosing the fragment class from each tab's
 * type number. Every created fragment is also recorded by position so the host can reach a page's
 * view later to measure it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.castAndCrew.CastAndCrewListFragment
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar.RelatedContentListFragment
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers.TrailersListFragment

class AssetContentGroupsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<Pair<String, Int>>,
    private val resourceProvider: ResourceProvider
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object

    private val fragments = mutableListOf<Fragment?>()

    override fun createFragment(position: Int): Fragment {
        // Type numbers match the ones mapToTabItems assigns; any other number throws.
        val tabType = tabs[position].second
        val fragment: Fragment = when (tabType) {
            0 -> RelatedContentListFragment()
            1 -> CastAndCrewListFragment()
            2 -> TrailersListFragment()
            else -> throw IllegalArgumentException("Add implementation for new TABS")
        }

        // Pages are created lazily, so this list holds null for pages not created yet, indexed
        // by position.
        if (fragments.size > position) {
            // A fragment created again for a position replaces the old entry.
            fragments[position] = fragment
        } else {
            // For example, creating position 2 first with an empty list adds two nulls and then
            // the fragment, so the list size becomes 3.
            while (fragments.size < position) fragments.add(null)
            fragments.add(fragment)
        }

        return fragment
    }

    /**
     * Page count follows the tab list passed in when the adapter was built.
     */
    override fun getItemCount() = tabs.size

    fun getFragmentAt(position: Int): Fragment? {
        // Returns null for a position beyond the list or one whose page was never created.
        return if (fragments.size > position) {
            fragments[position]
        } else null
    }
}
