package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.payment.GPayHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesGPayHelperFactory implements Factory<GPayHelper> {
  private SubscriptionModule module;

  public static GPayHelper proxyProvidesGPayHelper(SubscriptionModule instance) {
    return Preconditions.d(instance.providesGPayHelper());
  }

  @Override
  public GPayHelper get() {
    return proxyProvidesGPayHelper(module);
  }
}
