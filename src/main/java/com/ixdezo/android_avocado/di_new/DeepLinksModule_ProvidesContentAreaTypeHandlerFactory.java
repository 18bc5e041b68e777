/*
 * Builds the DeepLinkRouter for content areas. It passes a ContentAreaUiMapper and a
 * LiveAreaRepository to the DeepLinksModule method, and both are fetched from their providers on
 * every get call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import app.deeplink2.DeepLinkRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinksModule_ProvidesContentAreaTypeHandlerFactory implements Factory<DeepLinkRouter> {
  private DeepLinksModule module;

  private Provider<ContentAreaUiMapper> mapperProvider;

  private Provider<LiveAreaRepository> repositoryProvider;

  @Override
  public DeepLinkRouter get() {
    // Arguments resolve left to right, so the mapper is fetched before the repository, in the same
    // order as the module method's parameters.
    return provideContentAreaTypeHandler(module, mapperProvider.get(), repositoryProvider.get());
  }

  public static DeepLinkRouter provideContentAreaTypeHandler(DeepLinksModule instance,
      ContentAreaUiMapper mapper, LiveAreaRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null router is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaTypeHandler(mapper, repository));
  }
}
