/*
 * Supplies a SubscriptionMapper by passing a ResourcesProvider and a CurrencyMapper, each resolved
 * from a stored provider, to SubscriptionModule.provideSubscriptionMapper.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesSubscriptionMapperFactory implements Factory<SubscriptionMapper> {
  private SubscriptionModule module;

  private Provider resourcesProvider;

  private Provider currencyMapper;

  public SubscriptionModule_ProvidesSubscriptionMapperFactory(SubscriptionModule module,
      Provider resourcesProvider,
      Provider currencyMapper) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.currencyMapper = currencyMapper;
  }

  public static SubscriptionMapper provideSubscriptionMapper(SubscriptionModule instance,
      ResourcesProvider resourcesProvider1, CurrencyMapper currencyMapper1) {
    // A null from the module shows up as a NullPointerException from checkNotNullFromProvides,
    // never as a null SubscriptionMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionMapper(resourcesProvider1, currencyMapper1));
  }

  @Override
  public SubscriptionMapper get() {
    // Both providers are resolved on every call, resourcesProvider first, and each value is cast.
    // A binding of the wrong type fails here with a ClassCastException.
    return provideSubscriptionMapper(module, (ResourcesProvider)resourcesProvider.get(), (CurrencyMapper)currencyMapper.get());
  }
}
