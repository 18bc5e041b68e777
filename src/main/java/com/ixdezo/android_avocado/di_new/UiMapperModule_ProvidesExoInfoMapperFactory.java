/*
 * Creates an ExoInfoMapper from the UserDefaultsStorage of the player settings package, taken from
 * a provider and passed to UiMapperModule.provideExoInfoMapper, with a null check on the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.settings.UserDefaultsStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesExoInfoMapperFactory implements Factory<ExoInfoMapper> {
  private final UiMapperModule module;

  // Resolved on every get() call, so the module receives whatever storage the provider returns at
  // that moment.
  private final Provider<UserDefaultsStorage> userDefaultsStorageProvider;

  public UiMapperModule_ProvidesExoInfoMapperFactory(UiMapperModule module,
      Provider<UserDefaultsStorage> userDefaultsStorageProvider) {
    this.module = module;
    this.userDefaultsStorageProvider = userDefaultsStorageProvider;
  }

  @Override
  public ExoInfoMapper get() {
    return provideExoInfoMapper(module, userDefaultsStorageProvider.get());
  }

  public static ExoInfoMapper provideExoInfoMapper(UiMapperModule instance,
      UserDefaultsStorage userDefaultsStorage) {
    // The static form serves callers that already hold a UserDefaultsStorage. A null mapper throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoInfoMapper(userDefaultsStorage));
  }
}
