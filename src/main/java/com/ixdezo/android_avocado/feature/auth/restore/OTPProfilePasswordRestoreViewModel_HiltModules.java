/*
 * Groups the two Hilt modules for OTPProfilePasswordRestoreViewModel: an empty binding module
 * installed in ViewModelComponent and a key module installed in ActivityRetainedComponent.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = OTPProfilePasswordRestoreViewModel.class
)
public final class OTPProfilePasswordRestoreViewModel_HiltModules {

   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      /**
       * Returns the ViewModel's fully qualified class name as its key string.
       */
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel";
      }
   }
}
