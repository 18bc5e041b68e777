package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = OTPProfilePasswordRestoreViewModel.class
)
public final class OTPProfilePasswordRestoreViewModel_HiltModules {

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
      /**
       * The key is the view model's fully qualified class name. Renaming or moving the class
       * requires updating this string.
       */
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel";
      }
   }
}
