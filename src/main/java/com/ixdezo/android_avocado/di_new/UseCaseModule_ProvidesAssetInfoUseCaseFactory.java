/*
 * Builds an AssetInfoStateManager through UseCaseModule.provideAssetInfoStateManager. The class
 * name mentions an AssetInfoUseCase, but the product type is AssetInfoStateManager. Ten
 * dependencies go in: user session state, four use cases, the asset repository and four asset
 * mappers, the same set the AssetInfoStateHolderStore factory takes. The constructor and create()
 * accept typed providers and store them in raw fields. get() resolves each one once per call and
 * passes them through the static method, which returns the module's result after a non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetInfoUseCaseFactory implements Factory<AssetInfoStateManager> {
  /**
   * Module that constructs the manager. It is assigned once by the constructor.
   */
  private UseCaseModule module;

  /**
   * Read first in get() and cast to IUserSessionState.
   */
  private Provider userSessionStateProvider;

  /**
   * Supplies the AssetDetailsUseCase. The AssetDetailsUseCase factory builds that use case from
   * the database, repository and external repositories.
   */
  private Provider assetDetailsUseCaseProvider;

  /**
   * Supplies the EventInfoUseCase, which its own factory builds from the asset repository and an
   * event model mapper.
   */
  private Provider eventInfoUseCaseProvider;

  /**
   * Resolved to OfflineAssetDetailsUseCase next to the online details use case.
   */
  private Provider offlineAssetDetailsUseCaseProvider;

  /**
   * Resolved to PinCodeStatusUseCase, the fifth argument to the module method.
   */
  private Provider pinCodeStatusUseCaseProvider;

  /**
   * The asset repository goes to the manager directly as the sixth argument, apart from any copy
   * inside the use cases.
   */
  private Provider assetRepositoryProvider;

  /**
   * First of four mapper providers. Together with the three fields below they fill the last four
   * module arguments in field order.
   */
  private Provider assetModelContentItemMapperProvider;

  private Provider assetModelPlayableItemMapperProvider;

  private Provider assetAvailabilityMapperProvider;

  private Provider assetUiModelMapperProvider;

  /**
   * The typed parameters catch a provider of the wrong type at the call site. Two providers of the
   * same type swapped would still compile, so keep this order.
   */
  public UseCaseModule_ProvidesAssetInfoUseCaseFactory(UseCaseModule module,
      Provider<IUserSessionState> userSessionStateProvider,
      Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider,
      Provider<EventInfoUseCase> eventInfoUseCaseProvider,
      Provider<OfflineAssetDetailsUseCase> offlineAssetDetailsUseCaseProvider,
      Provider<PinCodeStatusUseCase> pinCodeStatusUseCaseProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider,
      Provider<AssetModelPlayableItemMapper> assetModelPlayableItemMapperProvider,
      Provider<AssetAvailabilityMapper> assetAvailabilityMapperProvider,
      Provider<AssetUiModelMapper> assetUiModelMapperProvider) {
    this.module = module;
    this.userSessionStateProvider = userSessionStateProvider;
    this.assetDetailsUseCaseProvider = assetDetailsUseCaseProvider;
    this.eventInfoUseCaseProvider = eventInfoUseCaseProvider;
    this.offlineAssetDetailsUseCaseProvider = offlineAssetDetailsUseCaseProvider;
    this.pinCodeStatusUseCaseProvider = pinCodeStatusUseCaseProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetModelContentItemMapperProvider = assetModelContentItemMapperProvider;
    this.assetModelPlayableItemMapperProvider = assetModelPlayableItemMapperProvider;
    this.assetAvailabilityMapperProvider = assetAvailabilityMapperProvider;
    this.assetUiModelMapperProvider = assetUiModelMapperProvider;
  }

  /**
   * Equivalent to calling the constructor with the same eleven arguments in the same order.
   */
  public static UseCaseModule_ProvidesAssetInfoUseCaseFactory create(UseCaseModule module,
      Provider<IUserSessionState> userSessionStateProvider,
      Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider,
      Provider<EventInfoUseCase> eventInfoUseCaseProvider,
      Provider<OfflineAssetDetailsUseCase> offlineAssetDetailsUseCaseProvider,
      Provider<PinCodeStatusUseCase> pinCodeStatusUseCaseProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetModelContentItemMapper> assetModelContentItemMapperProvider,
      Provider<AssetModelPlayableItemMapper> assetModelPlayableItemMapperProvider,
      Provider<AssetAvailabilityMapper> assetAvailabilityMapperProvider,
      Provider<AssetUiModelMapper> assetUiModelMapperProvider) {
    return new UseCaseModule_ProvidesAssetInfoUseCaseFactory(module, userSessionStateProvider, assetDetailsUseCaseProvider, eventInfoUseCaseProvider, offlineAssetDetailsUseCaseProvider, pinCodeStatusUseCaseProvider, assetRepositoryProvider, assetModelContentItemMapperProvider, assetModelPlayableItemMapperProvider, assetAvailabilityMapperProvider, assetUiModelMapperProvider);
  }

  public static AssetInfoStateManager provideAssetInfoStateManager(UseCaseModule useCaseModule,
      IUserSessionState iUserSessionState, AssetDetailsUseCase assetDetailsUseCase,
      EventInfoUseCase eventInfoUseCase, OfflineAssetDetailsUseCase offlineAssetDetailsUseCase,
      PinCodeStatusUseCase pinCodeStatusUseCase, AssetRepository assetRepository,
      AssetModelContentItemMapper assetModelContentItemMapper,
      AssetModelPlayableItemMapper assetModelPlayableItemMapper,
      AssetAvailabilityMapper assetAvailabilityMapper, AssetUiModelMapper assetUiModelMapper) {
    // The ten objects keep their order from get(). checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetInfoStateManager(iUserSessionState, assetDetailsUseCase, eventInfoUseCase, offlineAssetDetailsUseCase, pinCodeStatusUseCase, assetRepository, assetModelContentItemMapper, assetModelPlayableItemMapper, assetAvailabilityMapper, assetUiModelMapper));
  }

  @Override
  public AssetInfoStateManager get() {
    // Java evaluates the ten provider calls left to right. If one throws, the later providers are
    // skipped and no manager is built. Each call to this method asks every provider again.
    return provideAssetInfoStateManager(this.module, (IUserSessionState) this.userSessionStateProvider.get(), (AssetDetailsUseCase) this.assetDetailsUseCaseProvider.get(), (EventInfoUseCase) this.eventInfoUseCaseProvider.get(), (OfflineAssetDetailsUseCase) this.offlineAssetDetailsUseCaseProvider.get(), (PinCodeStatusUseCase) this.pinCodeStatusUseCaseProvider.get(), (AssetRepository) this.assetRepositoryProvider.get(), (AssetModelContentItemMapper) this.assetModelContentItemMapperProvider.get(), (AssetModelPlayableItemMapper) this.assetModelPlayableItemMapperProvider.get(), (AssetAvailabilityMapper) this.assetAvailabilityMapperProvider.get(), (AssetUiModelMapper) this.assetUiModelMapperProvider.get());
  }
}
