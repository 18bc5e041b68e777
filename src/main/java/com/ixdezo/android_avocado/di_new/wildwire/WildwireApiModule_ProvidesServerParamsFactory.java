/*
 * Supplies ServerParams, which WildwireApiModule builds from a ResourcesProvider; get() resolves
 * the ResourcesProvider and forwards it with the module to the static method.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.wildfire.serverinfo.ServerParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesServerParamsFactory implements Factory<ServerParams> {
  private WildwireApiModule module;

  /**
   * Yields the ResourcesProvider itself; its get() runs each time this factory's get() runs,
   * before the module is called.
   */
  private Provider<ResourcesProvider> resourcesProviderProvider;

  public WildwireApiModule_ProvidesServerParamsFactory(WildwireApiModule module,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.module = module;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  /**
   * Returns the module's result only if it is non-null; otherwise checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static ServerParams provideServerParams(WildwireApiModule module,
      ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideServerParams(resourcesProvider));
  }

  @Override
  public ServerParams get() {
    return provideServerParams(module, resourcesProviderProvider.get());
  }
}
