/*
 * Supplies the SportAreaTabletPresenter used as the tablet delegate, which AppModule builds from
 * seven inputs. get() resolves every provider, casts each value to its parameter type and calls
 * the static helper with the stored module. The helper passes the inputs by position, so their
 * order must match the module method's. No presenter is cached, so each get() repeats all seven
 * lookups and the module call.
 */
package com.ixdezo.android_avocado.di_new;

import app.ads.banner2.AdBannerPresenter;
import app.banner.handlers.CatfishBannerService;
import app.calnoto.SportAreaTabletPresenter;
import app.sport.mapper.SportAreaMapper;
import app.ui.layout.ViewMarginBinder;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import peltavio.spacing.PeltaVioSpacingProvider;

import session.UserSessionState;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioFragmentTabletDelegateFactory implements Factory<SportAreaTabletPresenter> {
  private AppModule module;

  private Provider sharedDataProvider;

  private Provider userSessionState;

  private Provider catfishBannerApi;

  /**
   * Holds the ViewMarginBinder argument, while spacingProvider below holds the
   * PeltaVioSpacingProvider, and get() casts each accordingly.
   */
  private Provider spacingHelper;

  private Provider spacingProvider;

  private Provider sportAreaMapper;

  private Provider adBannerPresenter;

  /**
   * Forwards to providePeltaVioTabletUiDelegate. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SportAreaTabletPresenter providePeltaVioTabletUiDelegate(
      AppModule instance, PeltaVioSharedDataProvider sharedDataProvider,
      UserSessionState userSessionState, CatfishBannerService catfishBannerApi,
      ViewMarginBinder spacingHelper, PeltaVioSpacingProvider spacingProvider,
      SportAreaMapper sportAreaMapper, AdBannerPresenter adBannerPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioTabletUiDelegate(sharedDataProvider, userSessionState, catfishBannerApi, spacingHelper, spacingProvider, sportAreaMapper, adBannerPresenter));
  }

  @Override
  public SportAreaTabletPresenter get() {
    // Java evaluates these seven get() calls in order from sharedDataProvider to
    // adBannerPresenter. If one throws or its cast fails, the later providers are not called and
    // the module is never reached.
    return providePeltaVioTabletUiDelegate(module, (PeltaVioSharedDataProvider) sharedDataProvider.get(), (UserSessionState) userSessionState.get(), (CatfishBannerService) catfishBannerApi.get(), (ViewMarginBinder) spacingHelper.get(), (PeltaVioSpacingProvider) spacingProvider.get(), (SportAreaMapper) sportAreaMapper.get(), (AdBannerPresenter) adBannerPresenter.get());
  }
}
