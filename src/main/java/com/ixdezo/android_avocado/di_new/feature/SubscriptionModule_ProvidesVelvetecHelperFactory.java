/*
 * Supplies a VelvetecHelper from SubscriptionModule.provideVelvetecHelper, which takes no
 * dependencies. get() forwards the stored module to the static method.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesVelvetecHelperFactory implements Factory<VelvetecHelper> {
  private SubscriptionModule module;

  public SubscriptionModule_ProvidesVelvetecHelperFactory(SubscriptionModule module) {
    this.module = module;
  }

  public static VelvetecHelper provideVelvetecHelper(SubscriptionModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVelvetecHelper());
  }

  @Override
  public VelvetecHelper get() {
    return provideVelvetecHelper(module);
  }
}
