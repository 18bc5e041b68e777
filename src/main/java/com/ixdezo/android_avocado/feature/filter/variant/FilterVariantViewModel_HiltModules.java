package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class FilterVariantViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Must equal the fully qualified name of FilterVariantViewModel, so renaming or moving that
     * class means updating this string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel";
    }
  }

  /**
   * Declares no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
