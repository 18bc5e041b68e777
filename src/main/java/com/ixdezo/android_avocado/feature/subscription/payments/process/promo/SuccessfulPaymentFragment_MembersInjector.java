/*
 * Sets the profileStyleProvider field on a SuccessfulPaymentFragment. injectMembers takes one
 * value from the provider per call and hands it to the static setter, which callers can also use
 * with a value they already hold.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SuccessfulPaymentFragment_MembersInjector implements MembersInjector<SuccessfulPaymentFragment> {
  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  public SuccessfulPaymentFragment_MembersInjector(Provider<ProfileStyleProvider> profileStyleProviderProvider) {
    this.profileStyleProviderProvider = profileStyleProviderProvider;
  }

  @Override
  public void injectMembers(SuccessfulPaymentFragment instance) {
    // The provider is queried only at injection time, so the injector can be built before the
    // dependency is available.
    injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
  }

  public static void injectProfileStyleProvider(SuccessfulPaymentFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }
}
