/*
 * Factory that exposes the PasswordRestoreViewModel key string; both get and provide delegate to
 * KeyModule.provide.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      // Throws instead of returning null if the module ever yields no key.
      return Preconditions.checkNotNullFromProvides(PasswordRestoreViewModel_HiltModules.KeyModule.provide());
   }

   /**
    * Holds one shared instance, created lazily when this nested class is first loaded.
    */
   private static final class InstanceHolder {
      private static final PasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
