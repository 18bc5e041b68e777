/*
 * Declares two Hilt modules for EventDetailsViewModel: an empty module in the view model component
 * and a key module in the singleton component whose provide() returns the view model's fully
 * qualified class name.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EventDetailsViewModel.class
)
public final class EventDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.sport.event.EventDetailsViewModel";
    }
  }
}
