/*
 * Supplies GlobalManageDownloadedUseCase from six collaborators: auth, purchase resolution, the
 * download and asset repositories, the DownloadController and the DownloadApi. get() resolves each
 * provider and passes the values to the module method provideFetchDownloadProvider. That method,
 * and the static helper here, are named provideFetchDownloadProvider rather than after the type
 * they return, so a search for this binding must use that name.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.wildfire.network.api.DownloadApi;
import com.ixdezo.android_avocado.downloads.DownloadController;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.feature.assetdetail.download.usecase.GlobalManageDownloadedUseCase;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesGlobalManageDownloadedUseCaseFactory implements Factory<GlobalManageDownloadedUseCase> {
  private DownloadModule module;

  /**
   * This field is a Provider<AuthProvider>, so calling get() on it yields the AuthProvider value
   * itself, not another provider.
   */
  private Provider<AuthProvider> authProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<DownloadApi> downloadApiProvider;

  public DownloadModule_ProvidesGlobalManageDownloadedUseCaseFactory(DownloadModule module,
      Provider<AuthProvider> authProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<DownloadApi> downloadApiProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.downloadApiProvider = downloadApiProvider;
  }

  @Override
  public GlobalManageDownloadedUseCase get() {
    // The six provider lookups happen left to right before the module method is called. A failure
    // in any of them leaves the use case unbuilt and the later providers unasked.
    return provideFetchDownloadProvider(module, authProvider.get(), purchaseResolverProvider.get(), downloadRepositoryProvider.get(), assetRepositoryProvider.get(), downloadControllerProvider.get(), downloadApiProvider.get());
  }

  public static GlobalManageDownloadedUseCase provideFetchDownloadProvider(
      DownloadModule instance, AuthProvider authProvider,
      PurchaseResolver purchaseResolver, DownloadRepository downloadRepository,
      AssetRepository assetRepository, DownloadController downloadController,
      DownloadApi downloadApi) {
    // Forwards the already-resolved values in the module's parameter order; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchDownloadProvider(authProvider, purchaseResolver, downloadRepository, assetRepository, downloadController, downloadApi));
  }
}
