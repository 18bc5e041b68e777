/*
 * Dagger factory for the key-set string of PromoEnterViewModel. Both get and the static provide
 * return KeyModule.provide after a null check, and create returns one shared instance.
 */
package com.ixdezo.android_avocado.feature.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoEnterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization builds the single instance only when create first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
