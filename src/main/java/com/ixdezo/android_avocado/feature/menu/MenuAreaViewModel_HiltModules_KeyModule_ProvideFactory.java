/*
 * Supplies the MenuAreaViewModel key string. Both get and the static provide call
 * KeyModule.provide and pass the result through a non-null check.
 */
package com.ixdezo.android_avocado.feature.menu;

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
public final class MenuAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers always receive
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(MenuAreaViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created when InstanceHolder is first accessed, not when the outer
  // class loads.
  private static final class InstanceHolder {
    private static final MenuAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
