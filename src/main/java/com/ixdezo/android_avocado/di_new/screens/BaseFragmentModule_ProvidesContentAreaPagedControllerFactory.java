/*
 * Supplies a ContentAreaPagedController by collecting eight dependencies and handing them to
 * BaseFragmentModule. The first of these is the host Fragment, and the rest are mappers,
 * analytics, state and session objects. get() resolves every provider, then the public static
 * helper passes the values to the module method and rejects a null result with
 * NullPointerException. No scope is declared, so each get() resolves all eight dependencies again
 * and makes a new module call.
 */
package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import app.content.mapping.ContentAreaIconMapper;
import app.content.poster.LegacyPosterTypeMapper;
import app.home.contentarea.ContentAreaPreviewMapper;
import app.state.StateResolver;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import session.UserSessionState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentModule_ProvidesContentAreaPagedControllerFactory implements Factory<ContentAreaPagedController> {
  /**
   * The module whose provideContentAreaPagedController does the construction. This factory only
   * forwards resolved values to it.
   */
  private final BaseFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Yields the ContentAreaPreviewMapper that goes to the module as its second argument, after the
   * Fragment.
   */
  private final Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider;

  private final Provider<LegacyPosterTypeMapper> posterMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ContentAreaIconMapper> iconsMapperProvider;

  private final Provider<StateResolver> stateResolverProvider;

  /**
   * Yields the ToggleCallbackRegistry that is passed under the recommendationsStateTracker
   * parameter.
   */
  private final Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider;

  private final Provider<UserSessionState> userSessionStateProvider;

  public BaseFragmentModule_ProvidesContentAreaPagedControllerFactory(BaseFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider,
      Provider<LegacyPosterTypeMapper> posterMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentAreaIconMapper> iconsMapperProvider,
      Provider<StateResolver> stateResolverProvider,
      Provider<ToggleCallbackRegistry> recommendationsStateTrackerProvider,
      Provider<UserSessionState> userSessionStateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider;
    this.posterMapperProvider = posterMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.iconsMapperProvider = iconsMapperProvider;
    this.stateResolverProvider = stateResolverProvider;
    this.recommendationsStateTrackerProvider = recommendationsStateTrackerProvider;
    this.userSessionStateProvider = userSessionStateProvider;
  }

  @Override
  public ContentAreaPagedController get() {
    // Java evaluates these arguments left to right, so the Fragment is resolved first and
    // UserSessionState last. If any provider throws, the module method never runs.
    return provideContentAreaPagedController(module, fragmentProvider.get(), areaBannerEpoxyModelProvider.get(), posterMapperProvider.get(), analyticsManagerProvider.get(), iconsMapperProvider.get(), stateResolverProvider.get(), recommendationsStateTrackerProvider.get(), userSessionStateProvider.get());
  }

  /**
   * Being public and static, this can be called with values already in hand, without building the
   * factory or its providers. The argument order must match the module method's parameter list.
   */
  public static ContentAreaPagedController provideContentAreaPagedController(
      BaseFragmentModule instance, Fragment fragment,
      ContentAreaPreviewMapper areaBannerEpoxyModelProvider, LegacyPosterTypeMapper posterMapper,
      AnalyticsManager analyticsManager, ContentAreaIconMapper iconsMapper,
      StateResolver stateResolver, ToggleCallbackRegistry recommendationsStateTracker,
      UserSessionState userSessionState) {
    // NullPointerException is thrown here if the module returns null, so get() never hands null to
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaPagedController(fragment, areaBannerEpoxyModelProvider, posterMapper, analyticsManager, iconsMapper, stateResolver, recommendationsStateTracker, userSessionState));
  }
}
