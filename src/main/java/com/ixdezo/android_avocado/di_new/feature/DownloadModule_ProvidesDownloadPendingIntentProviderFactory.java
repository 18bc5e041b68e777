/*
 * Builds the DownloadPendingIntentProvider for downloads. Each get() obtains a
 * DeepLinkHandleUseCase from its provider, passes it to
 * DownloadModule.provideDownloadPendingIntentProvider, and refuses a null result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.download.DownloadPendingIntentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadPendingIntentProviderFactory implements Factory<DownloadPendingIntentProvider> {
  private DownloadModule module;

  private Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  public DownloadModule_ProvidesDownloadPendingIntentProviderFactory(DownloadModule module,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider) {
    this.module = module;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
  }

  @Override
  public DownloadPendingIntentProvider get() {
    // The use case is fetched when get() runs, not at construction, so its provider is only
    // touched when a pending-intent provider is actually requested.
    return provideDownloadPendingIntentProvider(module, deepLinkHandleUseCaseProvider.get());
  }

  public static DownloadPendingIntentProvider provideDownloadPendingIntentProvider(
      DownloadModule instance, DeepLinkHandleUseCase deepLinkHandleUseCase) {
    // Because this method is static, code that already holds a module and a use case can build the
    // value without a factory instance; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPendingIntentProvider(deepLinkHandleUseCase));
  }
}
