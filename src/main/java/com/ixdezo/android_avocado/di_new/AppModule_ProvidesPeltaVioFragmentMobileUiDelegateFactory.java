package com.ixdezo.android_avocado.di_new;

import app.banner.handlers.CatfishBannerService;
import app.selvino.PeltaVioContentController;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import session.UserSessionState;

/**
 * Supplies PeltaVioFragmentMobileUiDelegate from AppModule. No instance is kept here, so every
 * get() asks the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioFragmentMobileUiDelegateFactory implements Factory<PeltaVioContentController> {
  private AppModule module;

  private Provider sharedDataProvider;

  private Provider userSessionState;

  private Provider catfishBannerApi;

  /**
   * Lets a caller pass dependencies it already has, without providers. The module method it calls
   * is named providePeltaVioMobileUiDelegate, not the name used here.
   */
  public static PeltaVioContentController providePeltaVioMobileUiDelegate(
      AppModule instance, PeltaVioSharedDataProvider sharedDataProvider,
      UserSessionState userSessionState, CatfishBannerService catfishBannerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioMobileUiDelegate(sharedDataProvider, userSessionState, catfishBannerApi));
  }

  @Override
  public PeltaVioContentController get() {
    // Arguments resolve left to right (shared data, session state, banner API), so a provider that throws
    // stops the later ones.
    return providePeltaVioMobileUiDelegate(module, (PeltaVioSharedDataProvider) sharedDataProvider.get(), (UserSessionState) userSessionState.get(), (CatfishBannerService) catfishBannerApi.get());
  }
}
