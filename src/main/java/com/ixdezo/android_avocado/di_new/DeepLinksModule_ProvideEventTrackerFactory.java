/*
 * Supplies a DeeplinkTracker. get() resolves an AnalyticsManager from its typed provider and hands
 * it to the module's provideEventTracker through the static method, which can also be called
 * directly with explicit arguments.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import deeplinktracking.DeeplinkTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksModule_ProvideEventTrackerFactory implements Factory<DeeplinkTracker> {
  private DeepLinksModule module;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  @Override
  public DeeplinkTracker get() {
    return provideEventTracker(module, analyticsManagerProvider.get());
  }

  public static DeeplinkTracker provideEventTracker(DeepLinksModule instance,
      AnalyticsManager analyticsManager) {
    // A null tracker from the module throws a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(analyticsManager));
  }
}
