/*
 * Provides an ElasticSearchHelper built by the module from a Retrofit instance, an enabled flag
 * and a data mapper. Each get() resolves the three providers in that order. The Boolean from the
 * flag provider is unboxed when it is passed to the static method.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesElasticSearchHelperFactory implements Factory<ElasticSearchHelper> {
  private  AppModule module;

  private  Provider<Retrofit> retrofitProvider;

  /**
   * Yields a Boolean, the same type that AppModule_ProvidesIsElasticEnableFactory produces. If
   * this provider returns null, unboxing to the primitive parameter throws NullPointerException
   * before the module is reached.
   */
  private  Provider<Boolean> elasticEnabledProvider;

  private  Provider<ElasticSearchDataMapper> elasticSearchDataMapperProvider;

  public AppModule_ProvidesElasticSearchHelperFactory (AppModule module,
      Provider<Retrofit> retrofitProvider, Provider<Boolean> elasticEnabledProvider,
      Provider<ElasticSearchDataMapper> elasticSearchDataMapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.elasticEnabledProvider = elasticEnabledProvider;
    this.elasticSearchDataMapperProvider = elasticSearchDataMapperProvider;
  }

  @Override
  public ElasticSearchHelper get() {
    return provideElasticSearchHelper(module, retrofitProvider.get(), elasticEnabledProvider.get(), elasticSearchDataMapperProvider.get());
  }

  /**
   * Takes a primitive boolean, so the module always receives true or false. The helper returned by
   * the module is still checked for null by Preconditions.
   */
  public static ElasticSearchHelper provideElasticSearchHelper(AppModule instance,
      Retrofit retrofit, boolean isElasticEnabled,
      ElasticSearchDataMapper elasticSearchDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideElasticSearchHelper(retrofit, isElasticEnabled, elasticSearchDataMapper));
  }
}
