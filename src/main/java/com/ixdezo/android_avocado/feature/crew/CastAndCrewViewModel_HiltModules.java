/*
 * Hilt modules for CastAndCrewViewModel. KeyModule supplies the class's fully qualified name as a
 * string key in the singleton component, and BindsModule declares no bindings.
 */
package com.ixdezo.android_avocado.feature.crew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CastAndCrewViewModel.class
)
public final class CastAndCrewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This literal must match CastAndCrewViewModel's fully qualified name. Moving or renaming the
     * class requires changing it here.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
