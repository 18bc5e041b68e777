/*
 * Turns SportTypeWithCategoriesViewModel_HiltModules.KeyModule.provide() into a Factory<String>.
 * Both get() and the static provide() return the view model's key string, after a not-null check
 * on the module's result.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportTypeWithCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static method, so every call returns the same constant.
   */
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null module result. With the string literal returned by
    // KeyModule, it never does.
    return Preconditions.checkNotNullFromProvides(SportTypeWithCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first access to this nested class, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportTypeWithCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportTypeWithCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
