package com.ixdezo.android_avocado.feature.payment.product.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes the KeyModule string as a Factory<String>. get() and the static provide() return the
 * same value, passed through Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentPackageDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the shared factory instance until first access.
   */
  private static final class InstanceHolder {
    private static final PaymentPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
