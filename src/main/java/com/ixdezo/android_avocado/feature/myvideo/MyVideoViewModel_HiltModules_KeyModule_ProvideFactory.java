/*
 * Supplies the MyVideoViewModel key string for Hilt. get() defers to the static provide(), which
 * returns KeyModule.provide() after a null check.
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
public final class MyVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The check throws NullPointerException on null. The KeyModule.provide shown above returns a
    // constant, so here the check always passes.
    return Preconditions.checkNotNullFromProvides(MyVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
