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

  public static SubscriptionStepBuilder proxyProvidesSubscriptionStepBuilder(
      SubscriptionModule instance) {
    return Preconditions.d(instance.providesSubscriptionStepBuilder());
  }

  @Override
  public SubscriptionStepBuilder get() {
    return proxyProvidesSubscriptionStepBuilder(module);
  }
}
