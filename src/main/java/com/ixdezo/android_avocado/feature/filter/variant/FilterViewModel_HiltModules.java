package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class FilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Must equal the fully qualified name of FilterViewModel, so a rename or package move has to
     * update this string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
