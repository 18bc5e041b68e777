package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The key names the view model by its fully qualified class name. A move or rename must be
 * mirrored in provide.
 */
@OriginatingElement
public final class EpgDetailsViewModel_HiltModules {
   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel";
      }
   }
}
