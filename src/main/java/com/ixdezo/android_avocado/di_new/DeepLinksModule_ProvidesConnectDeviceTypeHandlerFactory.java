/*
 * Supplies a DeepLinkTypeHandler from a DeepLinksModule method that takes no arguments. get()
 * forwards to the static method, which checks for null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksModule_ProvidesConnectDeviceTypeHandlerFactory implements Factory<DeepLinkTypeHandler> {
  private DeepLinksModule module;

  @Override
  public DeepLinkTypeHandler get() {
    return provideConnectDeviceTypeHandler(module);
  }

  public static DeepLinkTypeHandler provideConnectDeviceTypeHandler(DeepLinksModule instance) {
    // Unlike the asset factory, this factory takes no dependencies and returns a
    // DeepLinkTypeHandler rather than a DeepLinkRouter.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDeviceTypeHandler());
  }
}
