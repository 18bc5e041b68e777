/*
 * Returns the PlayBtnMapper from UiMapperModule.providePlayBtnMapper, which has no inputs. The
 * PlayButtonStateUiMapper factory in this package takes this type.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnMapper;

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
public final class UiMapperModule_ProvidesPlayBtnMapperFactory implements Factory<PlayBtnMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesPlayBtnMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public PlayBtnMapper get() {
    // Each call goes to the module again; nothing is stored.
    return providePlayBtnMapper(module);
  }

  public static PlayBtnMapper providePlayBtnMapper(UiMapperModule instance) {
    // A null from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayBtnMapper());
  }
}
