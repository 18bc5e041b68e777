/*
 * Exposes the key module's string through Dagger's Factory interface, so get and the static
 * provide both return KeyModule.provide's value.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public String get() {
      return provide();
   }

   public static String provide() {
      // checkNotNullFromProvides throws if the module returns null, so callers only ever receive a
      // non-null key.
      return (String)Preconditions.checkNotNullFromProvides(VoteViewModel_HiltModules.KeyModule.provide());
   }

   private static final class InstanceHolder {
      private static final VoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
