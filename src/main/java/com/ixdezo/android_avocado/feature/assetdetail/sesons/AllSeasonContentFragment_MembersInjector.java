/*
 * Fills the profileStyleProvider field of an AllSeasonContentFragment from a provider.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllSeasonContentFragment_MembersInjector implements MembersInjector<AllSeasonContentFragment> {
  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  public AllSeasonContentFragment_MembersInjector(Provider<ProfileStyleProvider> profileStyleProviderProvider) {
    this.profileStyleProviderProvider = profileStyleProviderProvider;
  }

  @Override
  public void injectMembers(AllSeasonContentFragment instance) {
    // Asks the provider again on each call, so whether fragments share one ProfileStyleProvider
    // depends on how that binding is scoped.
    injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
  }


  /**
   * Writes the field directly, which the language allows only because profileStyleProvider is not
   * private and this class is in the same package. A null argument is stored as it is.
   */
  public static void injectProfileStyleProvider(AllSeasonContentFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }
}
