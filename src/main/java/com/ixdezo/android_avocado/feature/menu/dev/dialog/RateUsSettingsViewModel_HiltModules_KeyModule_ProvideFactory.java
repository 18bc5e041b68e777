/*
 * Supplies the RateUsSettingsViewModel key string through the Factory interface by delegating to
 * KeyModule.provide.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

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
public final class RateUsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // checkNotNullFromProvides throws when the module yields null, so get and provide always return
  // the class name string.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateUsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateUsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
