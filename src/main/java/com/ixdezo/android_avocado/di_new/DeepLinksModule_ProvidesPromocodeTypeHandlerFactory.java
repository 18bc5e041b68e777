/*
 * Supplies the promocode DeepLinkTypeHandler straight from the DeepLinksModule, which takes no
 * injected arguments for it.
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
@SuppressWarnings("unchecked")
public final class DeepLinksModule_ProvidesPromocodeTypeHandlerFactory implements Factory<DeepLinkTypeHandler> {
  private DeepLinksModule module;

  @Override
  public DeepLinkTypeHandler get() {
    return providePromocodeTypeHandler(module);
  }

  public static DeepLinkTypeHandler providePromocodeTypeHandler(DeepLinksModule instance) {
    // Each get call runs the module method again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodeTypeHandler());
  }
}
