/*
 * Supplies PromoUiMapper instances by calling UiMapperModule.providePromoUiMapper with a
 * ResourceProvider taken from the stored provider. Nothing is cached here, so each get() goes
 * through the module method again.
 */
package com.ixdezo.android_avocado.di_new;

import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesPromoUiMapperFactory implements Factory<PromoUiMapper> {
  private UiMapperModule module;

  private Provider resourcesProviderProvider;

  public static PromoUiMapper providePromoUiMapper(UiMapperModule uiMapperModule, ResourceProvider resourcesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // mapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.providePromoUiMapper(resourcesProvider));
  }

  @Override
  public PromoUiMapper get() {
    return providePromoUiMapper(this.module, (ResourceProvider) this.resourcesProviderProvider.get());
  }
}
