/*
 * Builds WFHeadersProvider from three inputs, an AvocadoConfig, an AuthHolder and a
 * ResourcesProvider, each drawn from its provider when get() runs and passed with
 * WildwireApiModule to the static method. The WFHeaderInterceptor factory consumes the resulting
 * type, and the WildfireNetworkService factory takes it twice.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.ixdezo.android_avocado.config.AvocadoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesWFHeadersProviderFactory implements Factory<WFHeadersProvider> {
  private WildwireApiModule module;

  private Provider<AvocadoConfig> configProvider;

  private Provider<AuthHolder> authHolderProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  public WildwireApiModule_ProvidesWFHeadersProviderFactory(WildwireApiModule module,
      Provider<AvocadoConfig> configProvider, Provider<AuthHolder> authHolderProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.authHolderProvider = authHolderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Returns the module's value unchanged unless it is null, in which case a NullPointerException
   * is thrown.
   */
  public static WFHeadersProvider providesWFHeadersProvider(WildwireApiModule module,
      AvocadoConfig config, AuthHolder authHolder, ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesWFHeadersProvider(config, authHolder, resourcesProvider));
  }

  @Override
  public WFHeadersProvider get() {
    // Providers are resolved in the order config, auth holder, resources; if one throws, the later
    // ones are not asked and the module is never called.
    return providesWFHeadersProvider(module, configProvider.get(), authHolderProvider.get(), resourcesProvider.get());
  }
}
