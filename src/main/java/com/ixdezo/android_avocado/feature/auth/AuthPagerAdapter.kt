/*
 * Supplies the two login tabs to a ViewPager2. Position 0 creates the phone form page and position
 * 1 creates the contract form page, each through AuthLoginFormFragmentFragment.newInstance with
 * the matching type.
 */
package com.ixdezo.android_avocado.feature.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AuthPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = TABS

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AuthLoginFormFragmentFragment.newInstance(0)
            1 -> AuthLoginFormFragmentFragment.newInstance(1)
            else -> throw IllegalArgumentException("Add implementation for new TABS")
        }
    }

    companion object {
        private const val TABS = 2
    }
}
