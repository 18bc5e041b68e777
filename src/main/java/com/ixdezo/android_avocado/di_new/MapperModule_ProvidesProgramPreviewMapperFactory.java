/*
 * Supplies a ProgramPreviewMapper built by MapperModule to the dependency graph. The factory keeps
 * the module it was given, and get() passes it to the static provideProgramPreviewMapper, which
 * calls the module's no-argument method and throws instead of returning null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesProgramPreviewMapperFactory implements Factory<ProgramPreviewMapper> {
  private MapperModule module;

  /**
   * Only the module is stored because the module method needs no other dependencies to build the
   * mapper.
   */
  public MapperModule_ProvidesProgramPreviewMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Static form usable without a factory instance. It passes the module's result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ProgramPreviewMapper provideProgramPreviewMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramPreviewMapper());
  }

  @Override
  public ProgramPreviewMapper get() {
    return provideProgramPreviewMapper(module);
  }
}
