/*
 * Groups the Hilt modules for PasswordRestoreViewModel: an empty binding module installed in
 * ViewModelComponent and a key module installed in ActivityRetainedComponent.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = PasswordRestoreViewModel.class
)
public final class PasswordRestoreViewModel_HiltModules {

   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      /**
       * Supplies the ViewModel's fully qualified class name as its key.
       */
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel";
      }
   }
}
