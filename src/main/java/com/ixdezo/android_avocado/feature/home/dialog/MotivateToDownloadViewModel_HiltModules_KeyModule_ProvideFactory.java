/*
 * Dagger Factory over MotivateToDownloadViewModel_HiltModules.KeyModule.provide(). get() delegates
 * to the static provide(), which runs Dagger's null check on the key string, throwing a
 * NullPointerException rather than returning null, and then casts the result to String.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotivateToDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(MotivateToDownloadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MotivateToDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotivateToDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
