/*
 * Supplies a String binding for Hilt by sending get() to the static provide(), which forwards the
 * result of KeyModule.provide() in MyVideoDownloadsViewModel_HiltModules.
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
public final class MyVideoDownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // key fails here instead of reaching the code that receives it.
    return Preconditions.checkNotNullFromProvides(MyVideoDownloadsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyVideoDownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyVideoDownloadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
