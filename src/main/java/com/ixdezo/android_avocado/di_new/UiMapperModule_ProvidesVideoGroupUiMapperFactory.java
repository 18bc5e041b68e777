/*
 * Hands out VideoGroupUiMapper instances by delegating to
 * UiMapperModule.provideVideoGroupUiMapper, which takes no arguments.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.VideoGroupUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesVideoGroupUiMapperFactory implements Factory<VideoGroupUiMapper> {
  private UiMapperModule module;

  public static VideoGroupUiMapper provideVideoGroupUiMapper(UiMapperModule uiMapperModule) {
    // The not-null check makes a null module result fail here rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.provideVideoGroupUiMapper());
  }

  @Override
  public VideoGroupUiMapper get() {
    // Each call reaches the module anew; nothing is stored between calls.
    return provideVideoGroupUiMapper(this.module);
  }
}
