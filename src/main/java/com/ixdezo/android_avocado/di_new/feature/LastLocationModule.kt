/*
 * Binds LastLocationProvider in ViewModelComponent by casting the ViewModel binding, which throws
 * ClassCastException if that view model does not implement the interface.
 */
package com.ixdezo.android_avocado.di_new.feature

import androidx.lifecycle.ViewModel

import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class LastLocationModule {

    @Provides
    fun provideLastLocationFromViewModel(viewModel: ViewModel): LastLocationProvider {
        return viewModel as LastLocationProvider
    }
}
