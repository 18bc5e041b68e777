package com.ixdezo.android_avocado.feature.contentgroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that hands out the view model key string.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // The string is passed through Preconditions.d before it is returned.
    return Preconditions.d(ContentGroupViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
