/*
 * Dagger factory for the view-model key string. Both get() and the static provide() return the
 * class name from ContentGroupViewModel_HiltModules.KeyModule.provide().
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The string is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ContentGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
