/*
 * Wires together the DownloadUseCase, which needs nine collaborators: the download repository, the
 * assets database, the download API, a stream URL resolver, the download service manager, a
 * FetchDownloadTrackUseCase, a state mapper, the download preference and the storage provider.
 * get() resolves all nine from their providers and hands them, unchanged and in declaration order,
 * to DownloadModule.provideDownloadUseCase. The call goes through the static helper, which rejects
 * a null result. The factory keeps no state beyond the module and these providers.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.wildfire.network.api.DownloadApi;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.FetchDownloadTrackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver;
import tv.oneplusone.player.download.DownloadServiceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadUseCaseFactory implements Factory<DownloadUseCase> {
  private DownloadModule module;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<AssetsDb> assetsDbProvider;

  private Provider<DownloadApi> downloadApiProvider;

  private Provider<StreamUrlResolver> streamUrlResolverProvider;

  private Provider<DownloadServiceManager> downloadServiceManagerProvider;

  private Provider<FetchDownloadTrackUseCase> fetchDownloadTrackUseCaseProvider;

  private Provider<DownloadStateMapper> downloadStateMapperProvider;

  private Provider<DownloadPreference> downloadPreferenceProvider;

  private Provider<DownloadStorageProvider> downloadStorageProvider;

  public DownloadModule_ProvidesDownloadUseCaseFactory(DownloadModule module,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AssetsDb> assetsDbProvider,
      Provider<DownloadApi> downloadApiProvider,
      Provider<StreamUrlResolver> streamUrlResolverProvider,
      Provider<DownloadServiceManager> downloadServiceManagerProvider,
      Provider<FetchDownloadTrackUseCase> fetchDownloadTrackUseCaseProvider,
      Provider<DownloadStateMapper> downloadStateMapperProvider,
      Provider<DownloadPreference> downloadPreferenceProvider,
      Provider<DownloadStorageProvider> downloadStorageProvider) {
    // The constructor only stores the ten references and does no validation. A null provider
    // passed in therefore shows up later, as a NullPointerException when get() dereferences it.
    this.module = module;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.assetsDbProvider = assetsDbProvider;
    this.downloadApiProvider = downloadApiProvider;
    this.streamUrlResolverProvider = streamUrlResolverProvider;
    this.downloadServiceManagerProvider = downloadServiceManagerProvider;
    this.fetchDownloadTrackUseCaseProvider = fetchDownloadTrackUseCaseProvider;
    this.downloadStateMapperProvider = downloadStateMapperProvider;
    this.downloadPreferenceProvider = downloadPreferenceProvider;
    this.downloadStorageProvider = downloadStorageProvider;
  }

  @Override
  public DownloadUseCase get() {
    // Evaluation runs left to right across the nine providers. An exception from any one of them
    // aborts the call before the later providers are asked and before the module method runs, so
    // no partial DownloadUseCase is built.
    return provideDownloadUseCase(module, downloadRepositoryProvider.get(), assetsDbProvider.get(), downloadApiProvider.get(), streamUrlResolverProvider.get(), downloadServiceManagerProvider.get(), fetchDownloadTrackUseCaseProvider.get(), downloadStateMapperProvider.get(), downloadPreferenceProvider.get(), downloadStorageProvider.get());
  }

  public static DownloadUseCase provideDownloadUseCase(DownloadModule instance,
      DownloadRepository downloadRepository, AssetsDb assetsDb, DownloadApi downloadApi,
      StreamUrlResolver streamUrlResolver, DownloadServiceManager downloadServiceManager,
      FetchDownloadTrackUseCase fetchDownloadTrackUseCase,
      DownloadStateMapper downloadStateMapper, DownloadPreference downloadPreference,
      DownloadStorageProvider downloadStorageProvider) {
    // Static entry point that takes already-resolved values and consults no provider; a null from
    // the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadUseCase(downloadRepository, assetsDb, downloadApi, streamUrlResolver, downloadServiceManager, fetchDownloadTrackUseCase, downloadStateMapper, downloadPreference, downloadStorageProvider));
  }
}
