package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key names the view model by its fully qualified class name. A move or rename must be
 * mirrored in provide.
 */
@OriginatingElement(
    topLevelClass = EpgDetailsViewModel.class
)
public final class EpgDetailsViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel";
      }
   }
}
