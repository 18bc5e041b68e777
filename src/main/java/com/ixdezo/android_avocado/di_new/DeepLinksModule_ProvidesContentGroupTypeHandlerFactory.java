/*
 * Builds the DeepLinkRouter for content groups. It hands a LiveAreaRepository and a
 * ContentGroupUiMapper from their providers to the DeepLinksModule method and rejects a null
 * result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper;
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
public final class DeepLinksModule_ProvidesContentGroupTypeHandlerFactory implements Factory<DeepLinkRouter> {
  private DeepLinksModule module;

  private Provider<LiveAreaRepository> repositoryProvider;

  private Provider<ContentGroupUiMapper> mapperProvider;

  @Override
  public DeepLinkRouter get() {
    // Here the repository comes before the mapper, the reverse of the content area factory.
    // Swapping them would not compile because each position takes a distinct type.
    return provideContentGroupTypeHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static DeepLinkRouter provideContentGroupTypeHandler(DeepLinksModule instance,
      LiveAreaRepository repository, ContentGroupUiMapper mapper) {
    // Throws NullPointerException when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContentGroupTypeHandler(repository, mapper));
  }
}
