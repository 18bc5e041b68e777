/*
 * Supplies LoginErrorNavigation to fragments through Hilt's FragmentComponent, where the host
 * Fragment itself is available as a binding.
 */
package com.ixdezo.android_avocado.di_new

import androidx.fragment.app.Fragment

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigationImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class FragmentNavigationModule {
    /**
     * Unscoped, so each injection builds a new LoginErrorNavigationImpl tied to the requesting
     * fragment.
     */
    @Provides
    fun provideLoginErrorNavigation(
        fragment: Fragment,
        analyticsManager: AnalyticsManager
    ): LoginErrorNavigation = LoginErrorNavigationImpl(fragment, analyticsManager)
}
