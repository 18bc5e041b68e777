/*
 * Runs the first injector whose fragmentClass() equals the fragment's exact runtime class; with no
 * match, nothing happens.
 */
package com.ixdezo.android_avocado.di_new.manual

import androidx.fragment.app.Fragment

class ManualFragmentInjector(
    private val fragmentInjectors: List<FragmentInjector<Fragment>>
) {

    fun injectInto(any: Fragment) {
        val fragmentInjector = fragmentInjectors.find { it.fragmentClass() == any::class }
        fragmentInjector?.injectFragment(any)
    }
}
