/*
 * Supplies a RemoteConfigTimeUnitMapper from MapperModule's no-argument method. get() delegates to
 * the static method, which rejects a null result from the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory implements Factory<RemoteConfigTimeUnitMapper> {
  private MapperModule module;

  public MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory(module);
  }

  /**
   * Other factories in this package take a RemoteConfigTimeUnitMapper through a Provider, which a
   * binding like this one can back. The check here throws if the module returns null.
   */
  public static RemoteConfigTimeUnitMapper provideRemoteConfigTimeUnitMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigTimeUnitMapper());
  }

  @Override
  public RemoteConfigTimeUnitMapper get() {
    return provideRemoteConfigTimeUnitMapper(module);
  }
}
