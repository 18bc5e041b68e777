/*
 * Creates the AvocadoConfigurationManager from an Android Context and the ServerParams by calling
 * NetworkModule.provideAvocadoConfigurationManager. Its type is one of the four inputs of the
 * analytics metadata provider factory in this package. Each get() resolves both inputs again, and
 * a null manager is refused.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.wildfire.serverinfo.ServerParams;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAvocadoConfigurationManagerFactory implements Factory<AvocadoConfigurationManager> {
  private NetworkModule module;

  private Provider<Context> contextProvider;

  /**
   * ServerParams are fetched at each get(), so the module sees whatever the provider yields at
   * that moment.
   */
  private Provider<ServerParams> serverParamsProvider;

  public NetworkModule_ProvideAvocadoConfigurationManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<ServerParams> serverParamsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverParamsProvider = serverParamsProvider;
  }

  /**
   * Static creator that only forwards its arguments to the constructor.
   */
  public static NetworkModule_ProvideAvocadoConfigurationManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<ServerParams> serverParamsProvider) {
    return new NetworkModule_ProvideAvocadoConfigurationManagerFactory(module, contextProvider, serverParamsProvider);
  }

  @Override
  public AvocadoConfigurationManager get() {
    // The Context is resolved before the server parameters.
    return provideAvocadoConfigurationManager(module, contextProvider.get(), serverParamsProvider.get());
  }

  public static AvocadoConfigurationManager provideAvocadoConfigurationManager(NetworkModule instance,
      Context context, ServerParams serverParams) {
    AvocadoConfigurationManager result = instance.provideAvocadoConfigurationManager(context, serverParams);
    // A null manager becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
