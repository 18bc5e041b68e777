/*
 * Supplies the LiveEpgViewModel key string; provide() runs it through a non-null check that throws
 * NullPointerException on null, and get() defers to provide().
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LiveEpgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static String provide() {
      return (String)Preconditions.checkNotNullFromProvides(LiveEpgViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   /**
    * The JVM builds INSTANCE on first access of this nested class, giving one lazily created
    * shared factory.
    */
   private static final class InstanceHolder {
      private static final LiveEpgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveEpgViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
