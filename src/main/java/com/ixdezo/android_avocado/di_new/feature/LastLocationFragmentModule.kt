/*
 * Lets fragment-scoped code inject a LastLocationProvider by taking it from the hosting fragment's
 * view model.
 */
package com.ixdezo.android_avocado.di_new.feature

import androidx.fragment.app.Fragment

import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class LastLocationFragmentModule {

    @Provides
    fun provideLastLocationFromFragment(fragment: Fragment): LastLocationProvider {
        // Both casts are unchecked, so injection throws ClassCastException for a fragment that is
        // not a BaseFragment or a view model that does not implement LastLocationProvider.
        return (fragment as BaseFragment<*>).viewModel as LastLocationProvider
    }
}
