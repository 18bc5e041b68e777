/*
 * Builds an AssetMetaDataUseCase on demand: get() pulls a ContentAreaRepository from its provider,
 * hands it to the module's provideAssetMetaDataUseCase, and rejects a null result. Nothing is
 * cached, so each get() call reaches the module method again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetMetaDataUseCaseFactory implements Factory<AssetMetaDataUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved lazily, once per get() call, and never while the factory is being constructed.
   */
  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  public UseCaseModule_ProvidesAssetMetaDataUseCaseFactory(UseCaseModule module,
      Provider<ContentAreaRepository> provider) {
    this.module = module;
    this.contentAreaRepositoryProvider = provider;
  }

  @Override
  public AssetMetaDataUseCase get() {
    return provideAssetMetaDataUseCase(module, contentAreaRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller that already holds both the module and the repository can build
   * the use case without a factory; throws NullPointerException if the module method returns null.
   */
  public static AssetMetaDataUseCase provideAssetMetaDataUseCase(UseCaseModule instance,
      ContentAreaRepository contentAreaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetMetaDataUseCase(contentAreaRepository));
  }
}
