/*
 * Provides SubscriptionFaqViewModel's key string by calling KeyModule.provide. create returns one
 * shared instance, built lazily through the holder class.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionFaqViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
