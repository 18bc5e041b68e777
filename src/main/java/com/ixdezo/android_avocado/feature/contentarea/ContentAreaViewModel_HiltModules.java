/*
 * Holds two Hilt modules for ContentAreaViewModel: an empty one in the view model component and
 * one that exposes the class's qualified name as a String.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContentAreaViewModel.class
)
public final class ContentAreaViewModel_HiltModules {
  /**
   * An abstract module with no methods, so it adds no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The compiler does not check this literal against the class, so renaming or moving
     * ContentAreaViewModel leaves it stale.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel";
    }
  }
}
