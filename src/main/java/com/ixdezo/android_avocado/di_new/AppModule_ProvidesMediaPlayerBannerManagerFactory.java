/*
 * Turns AppModule.provideMediaPlayerBannerManager into a Factory. get() resolves an
 * AnalyticsManager through its provider and passes it, with the stored module, to the static
 * helper. No result is kept, so each get() calls the module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMediaPlayerBannerManagerFactory implements Factory<MediaPlayerBannerManager> {
  private AppModule module;

  private Provider analyticsManager;

  public static MediaPlayerBannerManager provideMediaPlayerBannerManager(AppModule instance,
      AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of this helper never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerBannerManager(analyticsManager));
  }

  @Override
  public MediaPlayerBannerManager get() {
    return provideMediaPlayerBannerManager(module, (AnalyticsManager) analyticsManager.get());
  }
}
