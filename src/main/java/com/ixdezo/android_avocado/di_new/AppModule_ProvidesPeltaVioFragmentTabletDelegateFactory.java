package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioFragmentTabletUiDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Tablet counterpart of the mobile delegate factory. It differs only in also needing an
 * OrientationProvider, which is resolved last.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioFragmentTabletDelegateFactory implements Factory<PeltaVioFragmentTabletUiDelegate> {
  private AppModule module;

  private Provider sharedDataProvider;

  private Provider styleProvider;

  private Provider catfishBannerApi;

  private Provider orientationProvider;

  /**
   * Forwards to providePeltaVioTabletUiDelegate. The module's result goes through
   * Preconditions.d before it is returned.
   */
  public static PeltaVioFragmentTabletUiDelegate providePeltaVioTabletUiDelegate(
      AppModule instance, PeltaVioSharedDataProvider sharedDataProvider,
      ProfileStyleProvider styleProvider, CatfishBannerApi catfishBannerApi,
      OrientationProvider orientationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioTabletUiDelegate(sharedDataProvider, styleProvider, catfishBannerApi, orientationProvider));
  }

  @Override
  public PeltaVioFragmentTabletUiDelegate get() {
    // Every provider is resolved on each call. With raw Provider fields, these casts are the only
    // type check, so a mismatched binding fails here with ClassCastException.
    return providePeltaVioTabletUiDelegate(module, (PeltaVioSharedDataProvider) sharedDataProvider.get(), (ProfileStyleProvider) styleProvider.get(), (CatfishBannerApi) catfishBannerApi.get(), (OrientationProvider) orientationProvider.get());
  }
}
