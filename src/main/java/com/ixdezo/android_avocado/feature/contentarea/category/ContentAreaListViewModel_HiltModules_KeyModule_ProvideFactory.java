/*
 * Dagger factory wrapping KeyModule.provide. Each get call returns the class-name key string after
 * checkNotNullFromProvides confirms it is non-null, so a null from the module fails at provision
 * time instead of reaching callers.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentAreaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentAreaListViewModel_HiltModules.KeyModule.provide());
  }

  // Holds a single factory instance, which is created when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final ContentAreaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentAreaListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
