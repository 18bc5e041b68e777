/*
 * Exposes the key string from CreatePasswordViewModel's key module as a Dagger Factory. Both the
 * instance get and the static provide lead to KeyModule.provide.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so every call returns the same constant name.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers of this path never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(CreatePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
