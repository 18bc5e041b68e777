/*
 * Supplies a GPayHelper from SubscriptionModule.provideGPayHelper, which takes no arguments. get()
 * forwards the stored module to the static method.
 */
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

  public SubscriptionModule_ProvidesGPayHelperFactory(SubscriptionModule module) {
    this.module = module;
  }

  public static GPayHelper provideGPayHelper(SubscriptionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPayHelper());
  }

  @Override
  public GPayHelper get() {
    // Each call reaches the module again. No GPayHelper is kept, and a null result throws instead
    // of being returned.
    return provideGPayHelper(module);
  }
}
