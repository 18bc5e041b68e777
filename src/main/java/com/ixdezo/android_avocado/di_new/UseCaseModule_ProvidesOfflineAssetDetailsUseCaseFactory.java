/*
 * Supplies an OfflineAssetDetailsUseCase, which UseCaseModule builds from seven collaborators.
 * These are the download and offline asset repositories, an AuthProvider, a ResourcesProvider and
 * three asset mappers for UI models, content items and playable items. The constructor stores the
 * module and the seven providers. get() draws one value from each and passes them, in constructor
 * order, to the static provideOfflineAssetDetailsUseCase, which delegates to the module. Because
 * nothing is cached here, every get() goes back through all seven providers and the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesOfflineAssetDetailsUseCaseFactory implements Factory<OfflineAssetDetailsUseCase> {
   /**
    * The module instance whose provideOfflineAssetDetailsUseCase does the actual construction; it
    * is not checked for null.
    */
   private UseCaseModule module;
   private Provider<DownloadRepository> downloadRepositoryProvider;
   private Provider<AuthProvider> authProviderProvider;
   private Provider<OfflineAssetRepository> offlineAssetRepositoryProvider;
   private Provider<ResourcesProvider> resourcesProviderProvider;
   private Provider<AssetUiModelMapper> assetUiModelMapperProvider;
   private Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider;
   private Provider<AssetModelPlayableItemMapper> assetModelPlayableItemMapperProvider;

   /**
    * All seven providers have distinct generic types, so a misplaced argument fails to compile
    * rather than wiring the wrong object.
    */
   public UseCaseModule_ProvidesOfflineAssetDetailsUseCaseFactory(UseCaseModule module,
         Provider<DownloadRepository> downloadRepositoryProvider, Provider<AuthProvider> authProviderProvider,
         Provider<OfflineAssetRepository> offlineAssetRepositoryProvider,
         Provider<ResourcesProvider> resourcesProviderProvider,
         Provider<AssetUiModelMapper> assetUiModelMapperProvider,
         Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider,
         Provider<AssetModelPlayableItemMapper> assetModelPlayableItemMapperProvider) {
      this.module = module;
      this.downloadRepositoryProvider = downloadRepositoryProvider;
      this.authProviderProvider = authProviderProvider;
      this.offlineAssetRepositoryProvider = offlineAssetRepositoryProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
      this.assetUiModelMapperProvider = assetUiModelMapperProvider;
      this.assetModelContentItemMapperProvider = assetModelContentItemMapperProvider;
      this.assetModelPlayableItemMapperProvider = assetModelPlayableItemMapperProvider;
   }

   @Override
   public OfflineAssetDetailsUseCase get() {
      // Arguments are evaluated left to right, so the download repository is obtained first and
      // the playable item mapper last. Any provider that throws stops the sequence before the
      // module is called.
      return this.provideOfflineAssetDetailsUseCase(this.module, this.downloadRepositoryProvider.get(), this.authProviderProvider.get(), this.offlineAssetRepositoryProvider.get(), this.resourcesProviderProvider.get(), this.assetUiModelMapperProvider.get(), this.assetModelContentItemMapperProvider.get(), this.assetModelPlayableItemMapperProvider.get());
   }

   /**
    * Public and static so that code already holding the seven objects can build the use case
    * without going through providers.
    */
   public static OfflineAssetDetailsUseCase provideOfflineAssetDetailsUseCase(UseCaseModule instance,
         DownloadRepository downloadRepository, AuthProvider authProvider,
         OfflineAssetRepository offlineAssetRepository, ResourcesProvider resourcesProvider,
         AssetUiModelMapper assetUiModelMapper, AssetModelContentItemMapper assetModelContentItemMapper,
         AssetModelPlayableItemMapper assetModelPlayableItemMapper) {
      // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
      return Preconditions.checkNotNullFromProvides(instance.provideOfflineAssetDetailsUseCase(downloadRepository, authProvider, offlineAssetRepository, resourcesProvider, assetUiModelMapper, assetModelContentItemMapper, assetModelPlayableItemMapper));
   }
}
