/*
 * Supplies a DeepLinkActivityObserver built from a DeeplinkBus and a DeeplinkTracker. get()
 * resolves both from their providers, bus first, and passes them with the module to
 * providePellavexDeeplinkSource.
 */
package com.ixdezo.android_avocado.di_new;

import app.deeplink2.DeepLinkActivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import deeplinktracking.DeeplinkTracker;

import javax.inject.Provider;

import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksModule_ProvidePellavexDeeplinkSourceFactory implements Factory<DeepLinkActivityObserver> {
  private DeepLinksModule module;

  private Provider<DeeplinkBus> pellavexDeeplinkBusProvider;

  private Provider<DeeplinkTracker> pellavexLinkAnalyticsTrackerProvider;

  @Override
  public DeepLinkActivityObserver get() {
    // Both providers are asked on every get(). Whether the bus and tracker are shared instances
    // depends on how those providers are bound, not on this class.
    return providePellavexDeeplinkSource(module, pellavexDeeplinkBusProvider.get(), pellavexLinkAnalyticsTrackerProvider.get());
  }

  public static DeepLinkActivityObserver providePellavexDeeplinkSource(DeepLinksModule instance,
      DeeplinkBus pellavexDeeplinkBus, DeeplinkTracker pellavexLinkAnalyticsTracker) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // observer is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePellavexDeeplinkSource(pellavexDeeplinkBus, pellavexLinkAnalyticsTracker));
  }
}
