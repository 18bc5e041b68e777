/*
 * Supplies PlayBtnMapper objects through Dagger's Factory interface. The mapper needs no
 * dependencies, so get simply forwards to the static newInstance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PlayBtnMapper_Factory implements Factory<PlayBtnMapper> {
  @Override
  public PlayBtnMapper get() {
    return newInstance();
  }

  // Returns a new mapper on every call, so neither get nor direct static callers ever share one
  // instance.
  public static PlayBtnMapper newInstance() {
    return new PlayBtnMapper();
  }

  private static final class InstanceHolder {
    private static final PlayBtnMapper_Factory INSTANCE = new PlayBtnMapper_Factory();
  }
}
