/*
 * Supplies the fragments for profile-creation pages. Position 0 builds CreateKidsProfileFragment
 * and position 1 builds CreateAdultProfileFragment, with a new instance on every call to e. The
 * page count follows profileTypes, so that list's order fixes each page's position.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import model.AdultProfile
import model.KidsProfile
import model.ProfileType

class ProfileTypePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : J3.a_2(fragmentManager, lifecycle) {

    val profileTypes: List<ProfileType> = listOf(KidsProfile, AdultProfile)

    override fun e(position: Int): Fragment {
        return when (profileTypes[position]) {
            AdultProfile -> CreateAdultProfileFragment()
            KidsProfile -> CreateKidsProfileFragment()
        }
    }

    override fun getItemCount(): Int = profileTypes.size
}
