/*
 * Holds MyVideoContentViewModel's two Hilt modules. BindsModule is an empty module installed in
 * ViewModelComponent. KeyModule is installed in ActivityRetainedComponent, and its provide returns
 * the view model's fully qualified class name as a key string.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyVideoContentViewModel.class
)
public final class MyVideoContentViewModel_HiltModules {

   @InstallIn(ViewModelComponent.class)
   @Module
   public abstract static class BindsModule {
   }

   @InstallIn(ActivityRetainedComponent.class)
   @Module
   public static final class KeyModule {

      public static String provide() {
         return "com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel";
      }
   }
}
