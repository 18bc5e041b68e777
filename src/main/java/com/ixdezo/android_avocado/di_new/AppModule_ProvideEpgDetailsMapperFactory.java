/*
 * Supplies a DetailsUiModelMapper as a Dagger Factory. get() pulls a ResourceProvider from its
 * provider and passes it, with the module, to the static provideEpgDetailsMapper, which does the
 * actual construction through the module.
 */
package com.ixdezo.android_avocado.di_new;

import app.resources2.ResourceProvider;

import com.ixdezo.android_avocado.feature.live.ui.epg.details.DetailsUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideEpgDetailsMapperFactory implements Factory<DetailsUiModelMapper> {
  private AppModule module;

  private Provider resourcesProvider;

  public static DetailsUiModelMapper provideEpgDetailsMapper(AppModule instance, ResourceProvider resourcesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller is ever handed a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgDetailsMapper(resourcesProvider));
  }

  @Override
  public DetailsUiModelMapper get() {
    return provideEpgDetailsMapper(module, (ResourceProvider) resourcesProvider.get());
  }
}
