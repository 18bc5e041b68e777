/*
 * Exposes FilterVariantViewModel_HiltModules.KeyModule.provide() as a Factory of String. get()
 * delegates to the static provide(), which calls the module method and passes the result through
 * checkNotNullFromProvides. A null key therefore fails at once instead of being passed on.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterVariantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterVariantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterVariantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterVariantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
