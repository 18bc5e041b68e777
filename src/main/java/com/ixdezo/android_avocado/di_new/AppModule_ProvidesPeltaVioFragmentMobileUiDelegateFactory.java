package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.mobile.PeltaVioFragmentMobileUiDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PeltaVioFragmentMobileUiDelegate from AppModule. No instance is kept here, so every
 * get() asks the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioFragmentMobileUiDelegateFactory implements Factory<PeltaVioFragmentMobileUiDelegate> {
  private AppModule module;

  private Provider sharedDataProvider;

  private Provider styleProvider;

  private Provider catfishBannerApi;

  /**
   * Lets a caller pass dependencies it already has, without providers. The module method it calls
   * is named providePeltaVioMobileUiDelegate, not the name used here.
   */
  public static PeltaVioFragmentMobileUiDelegate providePeltaVioMobileUiDelegate(
      AppModule instance, PeltaVioSharedDataProvider sharedDataProvider,
      ProfileStyleProvider styleProvider, CatfishBannerApi catfishBannerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioMobileUiDelegate(sharedDataProvider, styleProvider, catfishBannerApi));
  }

  @Override
  public PeltaVioFragmentMobileUiDelegate get() {
    // Arguments resolve left to right (shared data, style, banner API), so a provider that throws
    // stops the later ones.
    return providePeltaVioMobileUiDelegate(module, (PeltaVioSharedDataProvider) sharedDataProvider.get(), (ProfileStyleProvider) styleProvider.get(), (CatfishBannerApi) catfishBannerApi.get());
  }
}
