/*
 * Supplies an AvocadoPromoBannerCreator by giving a ResourcesProvider and a PromoOrderIdProvider,
 * each resolved from a stored provider, to SubscriptionModule.provideAvocadoPromoBannerCreator.
 * The static method also rejects a null result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.util.AvocadoPromoBannerCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesPromotionBannerCreatorFactory implements Factory<AvocadoPromoBannerCreator> {
  private SubscriptionModule module;

  private Provider resourcesProvider;

  private Provider promoOrderIdProvider;

  /**
   * The module comes last here but first in the static method. The two raw providers are told
   * apart only by position, so swapping them compiles and fails at the casts in get().
   */
  public SubscriptionModule_ProvidesPromotionBannerCreatorFactory(Provider resourcesProvider,
      Provider promoOrderIdProvider,
      SubscriptionModule module) {
    this.resourcesProvider = resourcesProvider;
    this.promoOrderIdProvider = promoOrderIdProvider;
    this.module = module;
  }

  public static AvocadoPromoBannerCreator provideAvocadoPromoBannerCreator(SubscriptionModule instance,
      ResourcesProvider resourcesProvider1, PromoOrderIdProvider promoOrderIdProvider1) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvocadoPromoBannerCreator(resourcesProvider1, promoOrderIdProvider1));
  }

  @Override
  public AvocadoPromoBannerCreator get() {
    // On every call, resourcesProvider is resolved before promoOrderIdProvider, and no creator is
    // kept between calls.
    return provideAvocadoPromoBannerCreator(module, (ResourcesProvider)resourcesProvider.get(), (PromoOrderIdProvider)promoOrderIdProvider.get());
  }
}
