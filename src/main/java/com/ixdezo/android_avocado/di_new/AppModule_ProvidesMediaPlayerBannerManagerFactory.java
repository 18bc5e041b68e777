package com.ixdezo.android_avocado.di_new;

import app.banner.mobile.PromoBannerController;
import app.config.remote.AppRemoteConfig;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MediaPlayerBannerManager, whose only dependency is AnalyticsManager.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMediaPlayerBannerManagerFactory implements Factory<PromoBannerController> {
  private AppModule module;

  private Provider analyticsManager;

  private Provider remoteConfig;

  public static PromoBannerController provideMediaPlayerBannerManager(AppModule instance,
      AnalyticsManager analyticsManager, AppRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerBannerManager(analyticsManager, remoteConfig));
  }

  @Override
  public PromoBannerController get() {
    // AnalyticsManager is read at call time, so a provider failure surfaces here, not when the
    // factory is set up.
    return provideMediaPlayerBannerManager(module, (AnalyticsManager) analyticsManager.get(), (AppRemoteConfig) remoteConfig.get());
  }
}
