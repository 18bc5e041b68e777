/*
 * Exposes the class-name string from SubscriptionPromoViewModel_HiltModules.KeyModule as a
 * Factory<String>. The instance get() and the static provide() both pass it through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null and otherwise
 * returns the value unchanged.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionPromoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this nested class is first accessed.
   */
  private static final class InstanceHolder {
    private static final SubscriptionPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
