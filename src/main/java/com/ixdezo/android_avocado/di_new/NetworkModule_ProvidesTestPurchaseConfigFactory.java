/*
 * Supplies a TestPurchaseConfig derived from an AvocadoConfig, not from the configuration manager.
 * get() fetches the AvocadoConfig, casts it and passes it with the stored module to the static
 * method, which null-checks NetworkModule.provideTestPurchaseConfig's result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.config.TestPurchaseConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesTestPurchaseConfigFactory implements Factory<TestPurchaseConfig> {
  private NetworkModule module;

  /**
   * Raw Provider; get() casts its value to AvocadoConfig.
   */
  private Provider configProvider;

  public NetworkModule_ProvidesTestPurchaseConfigFactory(NetworkModule module,
      Provider configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static TestPurchaseConfig provideTestPurchaseConfig(NetworkModule instance,
      AvocadoConfig config) {
    // A null from the module throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestPurchaseConfig(config));
  }

  @Override
  public TestPurchaseConfig get() {
    // Each call fetches the config again, so the result follows whatever AvocadoConfig the
    // provider currently yields.
    return provideTestPurchaseConfig(module, (AvocadoConfig) configProvider.get());
  }
}
