package com.ixdezo.android_avocado.feature.assetdetail

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself as the owner of its view models.
 */
class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
