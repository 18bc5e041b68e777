/*
 * Hilt modules tied to ContentGroupViewModel: an empty binds module in the view-model component,
 * and a key module in the singleton component that returns the view model's fully qualified class
 * name.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ContentGroupViewModel.class
)
public final class ContentGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel";
    }
  }
}
