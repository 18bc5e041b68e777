/*
 * Hands out SportAreaUiMapper instances by delegating to UiMapperModule.provideSportAreaUiMapper,
 * which takes no arguments.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.SportAreaUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesSportAreaUiMapperFactory implements Factory<SportAreaUiMapper> {
  private UiMapperModule module;

  public static SportAreaUiMapper provideSportAreaUiMapper(UiMapperModule uiMapperModule) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.provideSportAreaUiMapper());
  }

  @Override
  public SportAreaUiMapper get() {
    // Each call goes to the module again; this class keeps no instance.
    return provideSportAreaUiMapper(this.module);
  }
}
