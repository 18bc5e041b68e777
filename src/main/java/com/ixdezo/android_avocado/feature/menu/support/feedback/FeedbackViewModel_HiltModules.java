/*
 * Hilt modules keyed to FeedbackViewModel. BindsModule goes into the ViewModelComponent, and
 * KeyModule goes into the ActivityRetainedComponent to supply the view model's string key.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModel_HiltModules {
  /**
   * The body is empty, so this module adds no bindings to the ViewModelComponent.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * The key is FeedbackViewModel's fully qualified class name, as a plain string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel";
    }
  }
}
