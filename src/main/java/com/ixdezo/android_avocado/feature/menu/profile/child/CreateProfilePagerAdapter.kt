/*
 * Feeds a ViewPager2 two pages in the order of profileTypes, Kids at position 0 and Adult at 1,
 * creating a new fragment when the pager asks for a page.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdezo.android_avocado.feature.menu.profile.model.Adult
import com.ixdezo.android_avocado.feature.menu.profile.model.Kids
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileType

class CreateProfilePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This order fixes page positions, and getItemCount follows its size.
     */
    val profileTypes: List<ProfileType> = listOf(Kids, Adult)

    override fun getItemCount(): Int = profileTypes.size

    /**
     * The type is looked up by position in profileTypes, so the fragment always matches that
     * page's type.
     */
    override fun createFragment(position: Int): Fragment = when (profileTypes[position]) {
        Adult -> CreateAdultProfileFragment()
        Kids -> CreateKidsProfileFragment()
    }
}
