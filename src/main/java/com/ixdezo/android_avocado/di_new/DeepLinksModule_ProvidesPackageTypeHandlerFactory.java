/*
 * Supplies the package DeepLinkTypeHandler. It passes a ProfileRepository, fetched on every get
 * call, to the DeepLinksModule method and checks that the result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler;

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
public final class DeepLinksModule_ProvidesPackageTypeHandlerFactory implements Factory<DeepLinkTypeHandler> {
  private DeepLinksModule module;

  private Provider<ProfileRepository> repositoryProvider;

  @Override
  public DeepLinkTypeHandler get() {
    // The repository is fetched before the module runs, so an exception from its provider leaves
    // the module method uncalled.
    return providePackageTypeHandler(module, repositoryProvider.get());
  }

  public static DeepLinkTypeHandler providePackageTypeHandler(DeepLinksModule instance,
      ProfileRepository repository) {
    // A null return from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePackageTypeHandler(repository));
  }
}
