/*
 * Supplies a BillingRepository by passing a BillingApi to
 * RepositoryLazyModule.provideBillingRepository. get() fetches the API from apiProvider, casts it
 * and hands it with the stored module to the static method, which null-checks the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.BillingApi;
import com.ixdezo.android.domain.repository.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesBillingRepositoryFactory implements Factory<BillingRepository> {
  private RepositoryLazyModule module;

  /**
   * Raw Provider; get() casts its value to BillingApi.
   */
  private Provider apiProvider;

  public RepositoryLazyModule_ProvidesBillingRepositoryFactory(RepositoryLazyModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static BillingRepository provideBillingRepository(RepositoryLazyModule instance,
      BillingApi api) {
    // A null repository from the module throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(api));
  }

  @Override
  public BillingRepository get() {
    // The API is fetched and the module called on every get(); no repository is kept here.
    return provideBillingRepository(module, (BillingApi) apiProvider.get());
  }
}
