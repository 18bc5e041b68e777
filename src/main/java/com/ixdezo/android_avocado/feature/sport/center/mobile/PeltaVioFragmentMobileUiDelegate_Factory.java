/*
 * Supplies PeltaVioFragmentMobileUiDelegate objects to the dependency graph. The factory is built
 * once through create() or the constructor, and at that point it only stores the three providers.
 * Each get() then resolves the shared data provider, the profile style provider and the banner API
 * in that order and passes them to newInstance(). newInstance() calls the delegate's constructor.
 * Callers that already hold the three values can use newInstance() directly, without any
 * providers.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a PeltaVioFragmentMobileUiDelegate from three providers. Every get() call asks each
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioFragmentMobileUiDelegate_Factory implements Factory<PeltaVioFragmentMobileUiDelegate> {
  /**
   * Resolved first in get(). If it throws, the other two providers are never asked.
   */
  private Provider<PeltaVioSharedDataProvider> sharedDataProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * Supplies the CatfishBannerApi, which is handed to the delegate unchanged.
   */
  private Provider<CatfishBannerApi> catfishBannerApiProvider;

  /**
   * Stores the providers and calls none of them, so building the factory is cheap and resolves
   * nothing.
   */
  public PeltaVioFragmentMobileUiDelegate_Factory(
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
  }

  /**
   * Static equivalent of the constructor. The injector can hold one factory and reuse it for every
   * delegate it needs.
   */
  public static PeltaVioFragmentMobileUiDelegate_Factory create(
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider) {
    return new PeltaVioFragmentMobileUiDelegate_Factory(sharedDataProvider, profileStyleProvider, catfishBannerApiProvider);
  }

  @Override
  public PeltaVioFragmentMobileUiDelegate get() {
    // Java evaluates the arguments left to right, so the providers are called in
    // constructor-parameter order. A failure in any one of them means no delegate is built.
    return newInstance(sharedDataProvider.get(), profileStyleProvider.get(), catfishBannerApiProvider.get());
  }

  /**
   * Passes the values straight to the constructor with no null checks of its own, so any null
   * reaches the delegate as is.
   */
  public static PeltaVioFragmentMobileUiDelegate newInstance(
      PeltaVioSharedDataProvider sharedDataProvider, ProfileStyleProvider profileStyleProvider,
      CatfishBannerApi catfishBannerApi) {
    return new PeltaVioFragmentMobileUiDelegate(sharedDataProvider, profileStyleProvider, catfishBannerApi);
  }
}
