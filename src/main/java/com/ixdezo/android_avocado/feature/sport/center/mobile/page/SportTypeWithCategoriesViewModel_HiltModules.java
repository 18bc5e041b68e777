package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key module supplies this view model's fully qualified class name as its string key.
 */
@OriginatingElement
public final class SportTypeWithCategoriesViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel";
    }
  }
}
