/*
 * Holds the Hilt modules for MyVideoViewModel. KeyModule, installed in ActivityRetainedComponent,
 * supplies the view model's key string. BindsModule, installed in ViewModelComponent, declares no
 * bindings.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyVideoViewModel.class
)
public final class MyVideoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as a constant.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
