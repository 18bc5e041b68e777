/*
 * Provides the FetchDownloadTrackUseCase that DownloadModule builds from the DownloadApi, the
 * DownloadServiceManager and a StreamUrlResolver. get() resolves the three in that order, and the
 * static helper forwards them and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.wildfire.network.api.DownloadApi;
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
public final class DownloadModule_ProvidesFetchDownloadTrackUseCaseFactory implements Factory<FetchDownloadTrackUseCase> {
  private DownloadModule module;

  private Provider<DownloadApi> downloadApiProvider;

  private Provider<DownloadServiceManager> downloadServiceManagerProvider;

  private Provider<StreamUrlResolver> streamUrlResolverProvider;

  public DownloadModule_ProvidesFetchDownloadTrackUseCaseFactory(DownloadModule module,
      Provider<DownloadApi> downloadApiProvider,
      Provider<DownloadServiceManager> downloadServiceManagerProvider,
      Provider<StreamUrlResolver> streamUrlResolverProvider) {
    this.module = module;
    this.downloadApiProvider = downloadApiProvider;
    this.downloadServiceManagerProvider = downloadServiceManagerProvider;
    this.streamUrlResolverProvider = streamUrlResolverProvider;
  }

  @Override
  public FetchDownloadTrackUseCase get() {
    // No instance is kept between calls. Each get() asks all three providers again and then calls
    // the module method, so reuse of a use case depends entirely on how the module and the
    // providers behave.
    return provideFetchDownloadTrackUseCase(module, downloadApiProvider.get(), downloadServiceManagerProvider.get(), streamUrlResolverProvider.get());
  }

  public static FetchDownloadTrackUseCase provideFetchDownloadTrackUseCase(
      DownloadModule instance, DownloadApi downloadApi,
      DownloadServiceManager downloadServiceManager,
      StreamUrlResolver streamUrlResolver) {
    // The argument order matches the module method. A null result throws NullPointerException here
    // instead of reaching a consumer such as a download use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchDownloadTrackUseCase(downloadApi, downloadServiceManager, streamUrlResolver));
  }
}
