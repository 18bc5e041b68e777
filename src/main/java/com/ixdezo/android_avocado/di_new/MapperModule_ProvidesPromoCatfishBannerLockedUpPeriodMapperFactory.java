/*
 * Builds a PromoCatfishBannerLockedUpPeriodMapper from MapperModule, feeding it a
 * RemoteConfigTimeUnitMapper taken from an injected provider. create and the constructor only
 * store the module and the provider. get() resolves the provider at call time and hands both to
 * the static method, which calls the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper;
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriodMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory implements Factory<PromoCatfishBannerLockedUpPeriodMapper> {
  private MapperModule module;

  /**
   * Read on each get() rather than at construction, so the time-unit mapper is obtained only when
   * a period mapper is requested, and whatever binding backs this provider decides whether the
   * same instance comes back.
   */
  private Provider<RemoteConfigTimeUnitMapper> remoteConfigTimeUnitMapperProvider;

  public MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory(MapperModule module,
      Provider<RemoteConfigTimeUnitMapper> remoteConfigTimeUnitMapperProvider) {
    this.module = module;
    this.remoteConfigTimeUnitMapperProvider = remoteConfigTimeUnitMapperProvider;
  }

  public static MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory create(
      MapperModule module,
      Provider<RemoteConfigTimeUnitMapper> remoteConfigTimeUnitMapperProvider) {
    return new MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory(module, remoteConfigTimeUnitMapperProvider);
  }

  public static PromoCatfishBannerLockedUpPeriodMapper providePromoCatfishBannerLockedUpPeriodMapper(
      MapperModule instance, RemoteConfigTimeUnitMapper remoteConfigTimeUnitMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCatfishBannerLockedUpPeriodMapper(remoteConfigTimeUnitMapper));
  }

  @Override
  public PromoCatfishBannerLockedUpPeriodMapper get() {
    return providePromoCatfishBannerLockedUpPeriodMapper(module, remoteConfigTimeUnitMapperProvider.get());
  }
}
