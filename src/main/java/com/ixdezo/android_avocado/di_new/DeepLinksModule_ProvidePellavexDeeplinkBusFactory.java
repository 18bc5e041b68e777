/*
 * Supplies the DeeplinkBus from the module's providePellavexDeeplinkBus. It has no other
 * dependency, so each get() is exactly one module call.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksModule_ProvidePellavexDeeplinkBusFactory implements Factory<DeeplinkBus> {
  private DeepLinksModule module;

  @Override
  public DeeplinkBus get() {
    return providePellavexDeeplinkBus(module);
  }

  public static DeeplinkBus providePellavexDeeplinkBus(DeepLinksModule instance) {
    // Null from the module fails with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePellavexDeeplinkBus());
  }
}
