/*
 * Copies a ProfileStyleProvider from a Provider into the profileStyleProvider field of a
 * SerialSeasonsFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SerialSeasonsFragment_MembersInjector implements MembersInjector<SerialSeasonsFragment> {
  @Override
  public void injectMembers(SerialSeasonsFragment instance) {
    // Calls get() on every injection, so whether fragments share one instance depends on how the
    // provider is scoped.
    injectProfileStyleProvider(instance, this.profileStyleProvider.get());
  }

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  private SerialSeasonsFragment_MembersInjector(
      Provider<ProfileStyleProvider> profileStyleProvider) {
    this.profileStyleProvider = profileStyleProvider;
  }

  /**
   * Static so one value can be written straight into a fragment; the field must be visible from
   * this package for the assignment to compile.
   */
  public static void injectProfileStyleProvider(SerialSeasonsFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }
}
