package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper;
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaBannerEpoxyModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for the paged content area controller. Each get() builds a new controller from
 * five freshly resolved dependencies, and no instance is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentModule_ProvidesContentAreaPagedControllerFactory implements Factory<ContentAreaPagedController> {
  private final BaseFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  private final Provider<AreaBannerEpoxyModelProvider> areaBannerEpoxyModelProvider;

  private final Provider<ContentAreaPosterMapper> posterMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseFragmentModule_ProvidesContentAreaPagedControllerFactory(BaseFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<AreaBannerEpoxyModelProvider> areaBannerEpoxyModelProvider,
      Provider<ContentAreaPosterMapper> posterMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider;
    this.posterMapperProvider = posterMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ContentAreaPagedController get() {
    // Providers are called left to right in parameter order, so a provider that throws stops the
    // later ones from being called. This call, the static method and the module method's signature
    // must keep the same order.
    return provideContentAreaPagedController(module, fragmentProvider.get(), profileStyleProvider.get(), areaBannerEpoxyModelProvider.get(), posterMapperProvider.get(), analyticsManagerProvider.get());
  }

  public static ContentAreaPagedController provideContentAreaPagedController(
      BaseFragmentModule instance, Fragment fragment, ProfileStyleProvider profileStyleProvider,
      AreaBannerEpoxyModelProvider areaBannerEpoxyModelProvider,
      ContentAreaPosterMapper posterMapper, AnalyticsManager analyticsManager) {
    // The static form takes ready values, so a caller can build a controller without going through
    // the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaPagedController(fragment, profileStyleProvider, areaBannerEpoxyModelProvider, posterMapper, analyticsManager));
  }
}
