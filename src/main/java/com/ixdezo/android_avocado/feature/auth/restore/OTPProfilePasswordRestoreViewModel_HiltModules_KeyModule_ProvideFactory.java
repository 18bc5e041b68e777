/*
 * Factory that exposes the key string from
 * OTPProfilePasswordRestoreViewModel_HiltModules.KeyModule; get and provide both return that same
 * class name.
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
public final class OTPProfilePasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      // checkNotNullFromProvides throws if the module returns null, so callers never receive a
      // null key.
      return Preconditions.checkNotNullFromProvides(OTPProfilePasswordRestoreViewModel_HiltModules.KeyModule.provide());
   }

   /**
    * Holder idiom: the shared instance is created the first time this nested class is loaded.
    */
   private static final class InstanceHolder {
      private static final OTPProfilePasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPProfilePasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
