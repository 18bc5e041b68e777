/*
 * Produces a DeepLinkRouter through DeepLinksModule.provideAssetTypeHandler. get() resolves the
 * repository and then the live handler, and passes both to the static method, which calls the
 * module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import app.deeplink2.DeepLinkRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a DeepLinkRouter, the same type as the connect-device factory. This one builds its
 * handler from an AssetRepository and a LiveExternalHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksModule_ProvidesAssetTypeHandlerFactory implements Factory<DeepLinkRouter> {
  private DeepLinksModule module;

  private Provider<AssetRepository> repositoryProvider;

  private Provider<LiveExternalHandler> handlerProvider;

  @Override
  public DeepLinkRouter get() {
    // Both providers are asked on every get(). If repositoryProvider throws, handlerProvider is
    // not consulted and the module method is not called.
    return provideAssetTypeHandler(module, repositoryProvider.get(), handlerProvider.get());
  }

  public static DeepLinkRouter provideAssetTypeHandler(DeepLinksModule instance,
      AssetRepository repositoryProvider, LiveExternalHandler handlerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetTypeHandler(repositoryProvider, handlerProvider));
  }
}
