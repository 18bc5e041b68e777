/*
 * Assembles a ChromeCastManager from four inputs: a ChromeCastSessionManagerProvider, a
 * MediaRouteSelector, a StreamUrlResolver and a CoreSchedulerProvider. get() resolves each input
 * from its Provider field and passes them to the static method, which calls ChromeCastModule and
 * checks the result for null.
 */
package com.ixdezo.android_avocado.di_new;

import androidx.mediarouter.media.MediaRouteSelector;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastSessionManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesChromeCastManagerFactory implements Factory<ChromeCastManager> {
  private ChromeCastModule module;

  private Provider<ChromeCastSessionManagerProvider> sessionManagerProvider;

  private Provider<MediaRouteSelector> selectorProvider;

  private Provider<StreamUrlResolver> resolverProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  @Override
  public ChromeCastManager get() {
    // Resolution runs in argument order, with sessionManagerProvider first and schedulerProvider
    // last. For example, if resolverProvider throws, schedulerProvider is never asked and no
    // manager is made.
    return provideChromeCastManager(module, sessionManagerProvider.get(), selectorProvider.get(), resolverProvider.get(), schedulerProvider.get());
  }

  public static ChromeCastManager provideChromeCastManager(ChromeCastModule instance,
      ChromeCastSessionManagerProvider sessionManagerProvider,
      MediaRouteSelector selectorProvider, StreamUrlResolver resolverProvider,
      CoreSchedulerProvider schedulerProvider) {
    // Only the returned manager is null-checked here. The four inputs reach the module exactly as
    // they were resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideChromeCastManager(sessionManagerProvider, selectorProvider, resolverProvider, schedulerProvider));
  }
}
