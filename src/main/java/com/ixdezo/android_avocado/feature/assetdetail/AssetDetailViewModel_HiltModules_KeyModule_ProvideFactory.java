/*
 * Exposes the AssetDetailViewModel key string as a factory: get() delegates to the static
 * provide(), which returns KeyModule's constant after a not-null check.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null; because the input is a string
    // literal, the check always passes.
    return Preconditions.checkNotNullFromProvides(AssetDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
