package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key module supplies the view model's fully qualified class name as a string key.
 */
@OriginatingElement
public final class SportTypeEventsViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel";
    }
  }
}
