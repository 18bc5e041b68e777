package com.ixdezo.android_avocado.feature.myvideo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MyVideoContentViewModel_HiltModules {

   /**
    * Declares no bindings.
    */
   @InstallIn
   @Module
   public abstract static class BindsModule {
   }

   @InstallIn
   @Module
   public static final class KeyModule {

      /**
       * The key is the view model's fully qualified class name.
       */
      public static String provide() {
         return "com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel";
      }
   }
}
