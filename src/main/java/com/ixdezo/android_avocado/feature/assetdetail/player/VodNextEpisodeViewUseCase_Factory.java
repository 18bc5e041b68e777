/*
 * Supplies VodNextEpisodeViewUseCase objects through the Factory interface. The use case takes no
 * constructor arguments, so get just forwards to newInstance, which returns a new instance on
 * every call.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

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
public final class VodNextEpisodeViewUseCase_Factory implements Factory<VodNextEpisodeViewUseCase> {
  @Override
  public VodNextEpisodeViewUseCase get() {
    return newInstance();
  }

  // Static, so callers can build the use case without holding a factory.
  public static VodNextEpisodeViewUseCase newInstance() {
    return new VodNextEpisodeViewUseCase();
  }

  private static final class InstanceHolder {
    private static final VodNextEpisodeViewUseCase_Factory INSTANCE = new VodNextEpisodeViewUseCase_Factory();
  }
}
