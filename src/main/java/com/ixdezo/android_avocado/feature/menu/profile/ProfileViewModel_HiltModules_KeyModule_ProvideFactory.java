/*
 * Dagger factory that supplies the ProfileViewModel key string to the graph.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the view model key string. Both get() and provide() return the value from
 * KeyModule.provide().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      // checkNotNullFromProvides rejects a null coming back from KeyModule.provide before it
      // reaches callers.
      return (String) Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
   }

   /**
    * Holds a single shared factory, built the first time InstanceHolder is initialised under
    * normal Java class loading rules.
    */
   private static final class InstanceHolder {
      static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;
      
      static {
         INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
      }
   }
}
