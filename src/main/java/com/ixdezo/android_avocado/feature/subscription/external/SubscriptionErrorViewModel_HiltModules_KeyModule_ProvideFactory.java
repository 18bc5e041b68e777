/*
 * Dagger factory for the key string from SubscriptionErrorViewModel_HiltModules.KeyModule; get
 * delegates to the static provide, which returns that class-name constant after a not-null check
 * that throws if the module method returns null.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final SubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
