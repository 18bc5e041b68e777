/*
 * Supplies WebLinkBuilder instances by passing a ResourcesProvider, taken from the stored
 * provider, to UiMapperModule.provideWebLinkBuilder.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.main.web.WebLinkBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesWebLinkBuilderFactory implements Factory<WebLinkBuilder> {
  private UiMapperModule module;

  /**
   * ResourcesProvider here comes from com.ixdezo.android.core.resources, a different type from the
   * app.resources2 ResourceProvider that the promo mapper factory casts to.
   */
  private Provider resourcesProviderProvider;

  public static WebLinkBuilder provideWebLinkBuilder(UiMapperModule uiMapperModule,
      ResourcesProvider resourcesProvider) {
    // A null builder from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.provideWebLinkBuilder(resourcesProvider));
  }

  @Override
  public WebLinkBuilder get() {
    // The provider is read once per call, so each builder gets whatever instance that provider
    // returns at that moment.
    return provideWebLinkBuilder(this.module, (ResourcesProvider) this.resourcesProviderProvider.get());
  }
}
