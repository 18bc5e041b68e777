/*
 * Turns five dependencies into a ContentAreaController through
 * PaymentPackageDetailsFragmentModule: the host Fragment, a ContentAreaPreviewMapper, a
 * LegacyPosterTypeMapper, a ToggleCallbackRegistry and the UserSessionState. get() resolves each
 * provider and hands the values to the public static helper. The helper calls the module and
 * throws NullPointerException on a null result. Unlike the paged controller factory, it requests
 * no AnalyticsManager, ContentAreaIconMapper or StateResolver.
 */
package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;
import app.content.poster.LegacyPosterTypeMapper;
import app.home.contentarea.ContentAreaPreviewMapper;
import session.UserSessionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the content area controller for the payment package details screen. It is unscoped, so
 * each get() creates a new controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsFragmentModule_ProvidesContentAreaControllerFactory implements Factory<ContentAreaController> {
  /**
   * The module whose provideContentAreaController builds the controller. This factory only
   * forwards resolved values to it.
   */
  private final PaymentPackageDetailsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Yields the ContentAreaPreviewMapper given to the module as its second argument.
   */
  private final Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider;

  private final Provider<LegacyPosterTypeMapper> posterMapperProvider;

  /**
   * Yields the ToggleCallbackRegistry that is passed under the recommendationsStateTracker
   * parameter.
   */
  private final Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider;

  private final Provider<UserSessionState> userSessionStateProvider;

  public PaymentPackageDetailsFragmentModule_ProvidesContentAreaControllerFactory(
      PaymentPackageDetailsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider,
      Provider<LegacyPosterTypeMapper> posterMapperProvider,
      Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider,
      Provider<UserSessionState> userSessionStateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider;
    this.posterMapperProvider = posterMapperProvider;
    this.recommendationsStateTrackerProvider = recommendationsStateTrackerProvider;
    this.userSessionStateProvider = userSessionStateProvider;
  }

  @Override
  public ContentAreaController get() {
    // Providers are queried left to right, Fragment first. If any of them throws, the module
    // method is never called.
    return provideContentAreaController(module, fragmentProvider.get(), areaBannerEpoxyModelProvider.get(), posterMapperProvider.get(), recommendationsStateTrackerProvider.get(), userSessionStateProvider.get());
  }

  /**
   * This is static so it can be used with values already in hand. The order must match the module
   * method: Fragment, preview mapper, poster mapper, registry, then session state.
   */
  public static ContentAreaController provideContentAreaController(
      PaymentPackageDetailsFragmentModule instance, Fragment fragment,
      ContentAreaPreviewMapper areaBannerEpoxyModelProvider,
      LegacyPosterTypeMapper posterMapper, ToggleCallbackRegistry recommendationsStateTracker,
      UserSessionState userSessionState) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaController(fragment, areaBannerEpoxyModelProvider, posterMapper, recommendationsStateTracker, userSessionState));
  }
}
