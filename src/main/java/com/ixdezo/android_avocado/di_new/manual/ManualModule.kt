/*
 * Hilt module in the activity component that collects every screen injector contributed with
 * @IntoSet into one ManualFragmentInjector. Each injector is built from the current Activity.
 */
package com.ixdezo.android_avocado.di_new.manual

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ixdezo.android_avocado.di_new.manual.screens.DayEpgPageFragmentInjector
import com.ixdezo.android_avocado.di_new.manual.screens.video.LiveFragmentInjector

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@InstallIn(ActivityComponent::class)
@Module
class ManualModule {

    @Provides
    fun provideManualFragmentInjector(
        set: Set<@JvmSuppressWildcards FragmentInjector<out Fragment>>
    ): ManualFragmentInjector {
        // The unchecked cast lets one list hold injectors for different fragment types; it holds
        // up because ManualFragmentInjector only passes a fragment whose class equals that
        // injector's fragmentClass().
        return ManualFragmentInjector(set.toList() as List<FragmentInjector<Fragment>>)
    }

    @Provides
    @IntoSet
    fun provideLiveFragmentInjector(
        activity: Activity
    ): FragmentInjector<out Fragment> = LiveFragmentInjector(activity)

    @Provides
    @IntoSet
    fun provideDayEpgPageFragmentInjector(
        activity: Activity
    ): FragmentInjector<out Fragment> = DayEpgPageFragmentInjector(activity)
}
