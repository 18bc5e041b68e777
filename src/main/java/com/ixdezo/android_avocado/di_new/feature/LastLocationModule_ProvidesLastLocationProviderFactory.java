/*
 * Provides a LastLocationProvider derived from a ViewModel. get() obtains the ViewModel from its
 * provider and passes it to LastLocationModule.provideLastLocationFromViewModel, rejecting a null
 * result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import androidx.lifecycle.ViewModel;

import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastLocationModule_ProvidesLastLocationProviderFactory implements Factory<LastLocationProvider> {
  private LastLocationModule module;

  private Provider<ViewModel> viewModelProvider;

  public LastLocationModule_ProvidesLastLocationProviderFactory(LastLocationModule module,
      Provider<ViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LastLocationProvider get() {
    // The ViewModel is fetched anew on every get(); the factory stores only the provider, not the
    // ViewModel.
    return provideLastLocationFromViewModel(module, viewModelProvider.get());
  }

  public static LastLocationProvider provideLastLocationFromViewModel(
      LastLocationModule instance, ViewModel viewModel) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLastLocationFromViewModel(viewModel));
  }
}
