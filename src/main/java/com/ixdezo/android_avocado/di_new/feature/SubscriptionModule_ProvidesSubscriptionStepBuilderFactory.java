/*
 * Supplies a SubscriptionStepBuilder from SubscriptionModule.provideSubscriptionStepBuilder, which
 * takes no dependencies. get() passes the stored module to the static method.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesSubscriptionStepBuilderFactory implements Factory<SubscriptionStepBuilder> {
  private SubscriptionModule module;

  public SubscriptionModule_ProvidesSubscriptionStepBuilderFactory(SubscriptionModule module) {
    this.module = module;
  }

  public static SubscriptionStepBuilder provideSubscriptionStepBuilder(
      SubscriptionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionStepBuilder());
  }

  @Override
  public SubscriptionStepBuilder get() {
    // The module is called on every get(). This class keeps no SubscriptionStepBuilder, and a null
    // module result throws rather than being returned.
    return provideSubscriptionStepBuilder(module);
  }
}
