/*
 * Builds an AssetInfoStateHolderStore through UseCaseModule.provideAssetInfoStateHolderStore,
 * feeding it ten dependencies: a user session state, four use cases, the asset repository and four
 * asset mappers. The constructor records the module and one provider per dependency. get()
 * resolves every provider and passes the results through the static method, which can also be
 * called directly with ready objects. The class name reads ProvideAssetInfoLocalStore while the
 * module method reads provideAssetInfoStateHolderStore. The dependency list is the same as the one
 * the AssetInfoStateManager factory uses.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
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
public final class UseCaseModule_ProvideAssetInfoLocalStoreFactory implements Factory<AssetInfoStateHolderStore> {
  /**
   * Module instance whose provideAssetInfoStateHolderStore does the actual construction. It is set
   * once in the constructor.
   */
  private UseCaseModule module;

  /**
   * Like every provider field here, it is a raw Provider, and get() casts its result to the
   * expected type, IUserSessionState here.
   */
  private Provider userSessionStateProvider;

  private Provider assetDetailsUseCaseProvider;

  private Provider eventInfoUseCaseProvider;

  /**
   * Resolved to OfflineAssetDetailsUseCase on each get(), next to the online AssetDetailsUseCase.
   */
  private Provider offlineAssetDetailsUseCaseProvider;

  private Provider pinCodeStatusUseCaseProvider;

  /**
   * The asset repository reaches the store directly, on top of any repository the use cases may
   * hold.
   */
  private Provider assetRepositoryProvider;

  /**
   * First of the four mapper providers. They are read in the order content item, playable item,
   * availability, UI model.
   */
  private Provider assetModelContentItemMapperProvider;

  private Provider assetModelPlayableItemMapperProvider;

  private Provider assetAvailabilityMapperProvider;

  private Provider assetUiModelMapperProvider;

  /**
   * All eleven parameters are raw Provider, so the compiler cannot tell when two are swapped. The
   * arguments must follow the field order, or the cast in get() throws ClassCastException.
   */
  public UseCaseModule_ProvideAssetInfoLocalStoreFactory(UseCaseModule module,
      Provider userSessionStateProvider, Provider assetDetailsUseCaseProvider,
      Provider eventInfoUseCaseProvider, Provider offlineAssetDetailsUseCaseProvider,
      Provider pinCodeStatusUseCaseProvider, Provider assetRepositoryProvider,
      Provider assetModelContentItemMapperProvider, Provider assetModelPlayableItemMapperProvider,
      Provider assetAvailabilityMapperProvider, Provider assetUiModelMapperProvider) {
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
   * Arguments are passed straight through and must follow the module method's parameter order.
   */
  public static AssetInfoStateHolderStore provideAssetInfoStateHolderStore(UseCaseModule useCaseModule,
      IUserSessionState iUserSessionState, AssetDetailsUseCase assetDetailsUseCase,
      EventInfoUseCase eventInfoUseCase, OfflineAssetDetailsUseCase offlineAssetDetailsUseCase,
      PinCodeStatusUseCase pinCodeStatusUseCase, AssetRepository assetRepository,
      AssetModelContentItemMapper assetModelContentItemMapper,
      AssetModelPlayableItemMapper assetModelPlayableItemMapper,
      AssetAvailabilityMapper assetAvailabilityMapper, AssetUiModelMapper assetUiModelMapper) {
    // Arguments go over in the same order they arrived. A null result from the module is turned
    // into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetInfoStateHolderStore(iUserSessionState, assetDetailsUseCase, eventInfoUseCase, offlineAssetDetailsUseCase, pinCodeStatusUseCase, assetRepository, assetModelContentItemMapper, assetModelPlayableItemMapper, assetAvailabilityMapper, assetUiModelMapper));
  }

  @Override
  public AssetInfoStateHolderStore get() {
    // Java evaluates these arguments left to right, so the ten providers are asked in field order,
    // one call each. If one throws, the later providers are not asked and the module method is
    // never reached.
    return provideAssetInfoStateHolderStore(this.module, (IUserSessionState) this.userSessionStateProvider.get(), (AssetDetailsUseCase) this.assetDetailsUseCaseProvider.get(), (EventInfoUseCase) this.eventInfoUseCaseProvider.get(), (OfflineAssetDetailsUseCase) this.offlineAssetDetailsUseCaseProvider.get(), (PinCodeStatusUseCase) this.pinCodeStatusUseCaseProvider.get(), (AssetRepository) this.assetRepositoryProvider.get(), (AssetModelContentItemMapper) this.assetModelContentItemMapperProvider.get(), (AssetModelPlayableItemMapper) this.assetModelPlayableItemMapperProvider.get(), (AssetAvailabilityMapper) this.assetAvailabilityMapperProvider.get(), (AssetUiModelMapper) this.assetUiModelMapperProvider.get());
  }
}
