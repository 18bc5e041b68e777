/*
 * Dagger factory for the key module's string. get delegates to provide, which returns
 * KeyModule.provide() after a non-null check.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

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
public final class EditChildPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so every caller receives
    // a non-null key string.
    return Preconditions.checkNotNullFromProvides(EditChildPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditChildPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditChildPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
