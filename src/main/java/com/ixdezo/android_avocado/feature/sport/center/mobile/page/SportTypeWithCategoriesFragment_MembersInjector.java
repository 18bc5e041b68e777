/*
 * Fills the single injected field of SportTypeWithCategoriesFragment. injectMembers() resolves one
 * PeltaVioSharedDataProvider from the stored provider. It then passes the value to the static
 * injectSharedDataProvider(), which writes it straight into the fragment's sharedDataProvider
 * field.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SportTypeWithCategoriesFragment_MembersInjector implements MembersInjector<SportTypeWithCategoriesFragment> {
  /**
   * Final, and called on each injectMembers(). Injecting twice can store a different object,
   * depending on the provider's scope.
   */
  private final Provider<PeltaVioSharedDataProvider> sharedDataProviderProvider;

  public SportTypeWithCategoriesFragment_MembersInjector(Provider<PeltaVioSharedDataProvider> sharedDataProviderProvider) {
    this.sharedDataProviderProvider = sharedDataProviderProvider;
  }

  @Override
  public void injectMembers(SportTypeWithCategoriesFragment instance) {
    // Resolves the value before writing, so a provider failure leaves the field untouched.
    injectSharedDataProvider(instance, sharedDataProviderProvider.get());
  }

  /**
   * Static so that code holding a resolved value can set the field without a provider.
   */
  public static void injectSharedDataProvider(SportTypeWithCategoriesFragment instance,
      PeltaVioSharedDataProvider sharedDataProvider) {
    // A plain field write: the field must be visible from this package, and a null argument is
    // stored as null.
    instance.sharedDataProvider = sharedDataProvider;
  }
}
