/*
 * Supplies EventInfoUseCase instances by passing an AssetRepository and an EventModelMapper, each
 * read from its provider, to UseCaseModule.provideEventInfoUseCase. The constructor and create()
 * take typed providers and store them. get() resolves both on each call and runs the result
 * through a non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase;
import com.ixdezo.android_avocado.feature.sport.event.EventModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideEventInfoUseCaseFactory implements Factory<EventInfoUseCase> {
  private UseCaseModule module;

  /**
   * Declared as a raw Provider even though the constructor accepts Provider<AssetRepository>,
   * hence the cast in get().
   */
  private Provider assetRepositoryProvider;

  private Provider eventModelMapperProvider;

  public UseCaseModule_ProvideEventInfoUseCaseFactory(UseCaseModule module,
      Provider<AssetRepository> assetRepositoryProvider, Provider<EventModelMapper> eventModelMapperProvider) {
    this.module = module;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.eventModelMapperProvider = eventModelMapperProvider;
  }

  /**
   * Same effect as the constructor. It exists so callers can obtain the factory without new.
   */
  public static UseCaseModule_ProvideEventInfoUseCaseFactory create(UseCaseModule module,
      Provider<AssetRepository> assetRepositoryProvider, Provider<EventModelMapper> eventModelMapperProvider) {
    return new UseCaseModule_ProvideEventInfoUseCaseFactory(module, assetRepositoryProvider, eventModelMapperProvider);
  }

  public static EventInfoUseCase provideEventInfoUseCase(UseCaseModule useCaseModule, AssetRepository assetRepository,
      EventModelMapper eventModelMapper) {
    // A null use case from the module becomes a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideEventInfoUseCase(assetRepository, eventModelMapper));
  }

  @Override
  public EventInfoUseCase get() {
    // The repository is resolved before the mapper. If the repository provider throws, the mapper
    // provider is never called.
    return provideEventInfoUseCase(this.module, (AssetRepository) this.assetRepositoryProvider.get(), (EventModelMapper) this.eventModelMapperProvider.get());
  }
}
