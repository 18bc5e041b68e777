/*
 * Provides a LastLocationProvider derived from a Fragment. get() asks the fragment provider for a
 * Fragment, hands it to LastLocationFragmentModule.provideLastLocationFromFragment, and
 * null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import androidx.fragment.app.Fragment;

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
public final class LastLocationFragmentModule_ProvidesLastLocationProviderFactory implements Factory<LastLocationProvider> {
  private LastLocationFragmentModule module;

  private Provider<Fragment> fragmentProvider;

  public LastLocationFragmentModule_ProvidesLastLocationProviderFactory(LastLocationFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LastLocationProvider get() {
    // The fragment is resolved on each call; the factory holds only its provider, never a Fragment
    // reference of its own.
    return provideLastLocationFromFragment(module, fragmentProvider.get());
  }

  public static LastLocationProvider provideLastLocationFromFragment(
      LastLocationFragmentModule instance, Fragment fragment) {
    // If the module method yields null, the call throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLastLocationFromFragment(fragment));
  }
}
