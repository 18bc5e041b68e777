/*
 * Exposes KeyModule's key string as a Dagger Factory. get and the static provide both return
 * MyVideoContentViewModel_HiltModules.KeyModule.provide() after checkNotNullFromProvides, which
 * throws if the module returns null, so a missing key fails at provision time.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      return (String) Preconditions.checkNotNullFromProvides(MyVideoContentViewModel_HiltModules.KeyModule.provide());
   }

   private static final class InstanceHolder {
      private static final MyVideoContentViewModel_HiltModules_KeyModule_ProvideFactory
          factoryInstance = new MyVideoContentViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
