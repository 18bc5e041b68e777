/*
 * Provides a PipPlayerStateMapper from ChromeCastModule with no dependencies. get() delegates to
 * the static method, which checks that the module's result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesPipPlayerStateMapperFactory implements Factory<PipPlayerStateMapper> {
  private ChromeCastModule module;

  @Override
  public PipPlayerStateMapper get() {
    return providePipPlayerStateMapper(module);
  }

  public static PipPlayerStateMapper providePipPlayerStateMapper(ChromeCastModule instance) {
    // Each call reaches the module method again, because this factory keeps nothing between calls.
    return Preconditions.checkNotNullFromProvides(instance.providePipPlayerStateMapper());
  }
}
