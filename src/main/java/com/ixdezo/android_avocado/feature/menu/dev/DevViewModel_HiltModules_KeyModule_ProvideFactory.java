/*
 * Supplies the DevViewModel key string through the Factory interface by delegating to
 * KeyModule.provide and checking the result.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // checkNotNullFromProvides throws if the module returns null, so neither get nor provide ever
  // returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
