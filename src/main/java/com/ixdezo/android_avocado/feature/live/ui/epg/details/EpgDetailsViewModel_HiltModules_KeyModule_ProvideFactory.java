/*
 * Hands out the EpgDetailsViewModel key string through a static provide() and get(), with a check
 * that throws NullPointerException if the module's value were null.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EpgDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static String provide() {
      return (String)Preconditions.checkNotNullFromProvides(EpgDetailsViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   /**
    * INSTANCE is initialized only on first access of this holder, so one shared factory exists per
    * class loader.
    */
   private static final class InstanceHolder {
      private static final EpgDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
