/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model's key after Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.ixdezo.android_avocado.feature.filter;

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
public final class FilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterResultViewModel_HiltModules.KeyModule.provide());
  }

  // The class-holder idiom creates the single stateless factory the first time INSTANCE is read.
  private static final class InstanceHolder {
    private static final FilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
