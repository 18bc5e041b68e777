/*
 * Derives a ServerEnv from the AvocadoConfig its provider returns, by way of
 * RepositoryModule.provideServerEnv, and refuses a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.config.ServerEnv;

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
public final class RepositoryModule_ProvidesServerEnvFactory implements Factory<ServerEnv> {
  private final RepositoryModule module;

  // Read on every get() call, so the module always receives whatever config the provider returns
  // at that moment.
  private final Provider<AvocadoConfig> configProvider;

  public RepositoryModule_ProvidesServerEnvFactory(RepositoryModule module,
      Provider<AvocadoConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ServerEnv get() {
    return provideServerEnv(module, configProvider.get());
  }

  public static ServerEnv provideServerEnv(RepositoryModule instance, AvocadoConfig config) {
    // A NullPointerException is thrown here if provideServerEnv returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerEnv(config));
  }
}
