/*
 * Returns the EventPlayBtnMapper from UiMapperModule.provideEventPlayBtnMapper, which has no
 * inputs, so only the module is held.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayBtnMapper;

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
public final class UiMapperModule_ProvidesEventPlayBtnMapperFactory implements Factory<EventPlayBtnMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesEventPlayBtnMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public EventPlayBtnMapper get() {
    // The module method runs again on each call; this factory keeps no instance.
    return provideEventPlayBtnMapper(module);
  }

  public static EventPlayBtnMapper provideEventPlayBtnMapper(UiMapperModule instance) {
    // A null return is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPlayBtnMapper());
  }
}
