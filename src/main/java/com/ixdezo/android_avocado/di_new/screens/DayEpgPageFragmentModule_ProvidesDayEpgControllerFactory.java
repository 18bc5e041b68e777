/*
 * Provides the DayEpgController for a day EPG page. get() resolves a ProgramPreviewMapper and
 * passes it, with the stored DayEpgPageFragmentModule, to the static helper. The helper calls
 * provideDayEpgController and throws NullPointerException if that returns null. Being unscoped,
 * each get() returns whatever a new module call yields.
 */
package com.ixdezo.android_avocado.di_new.screens;

import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgController;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayEpgPageFragmentModule_ProvidesDayEpgControllerFactory implements Factory<DayEpgController> {
  private final DayEpgPageFragmentModule module;

  private final Provider<ProgramPreviewMapper> mapperProvider;

  public DayEpgPageFragmentModule_ProvidesDayEpgControllerFactory(DayEpgPageFragmentModule module,
      Provider<ProgramPreviewMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DayEpgController get() {
    return provideDayEpgController(module, mapperProvider.get());
  }

  public static DayEpgController provideDayEpgController(DayEpgPageFragmentModule instance,
      ProgramPreviewMapper mapper) {
    // Callers that already hold a mapper can use this static path and skip the provider entirely.
    return Preconditions.checkNotNullFromProvides(instance.provideDayEpgController(mapper));
  }
}
