/*
 * Supplies the SubscriptionCallbackNavigationActionHandler. Each get() calls the module's
 * no-argument method and rejects a null. The class name speaks of a global navigation handler,
 * while the produced type and method name are the subscription callback handler.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.event.navigation.global_navigation_handlers.SubscriptionCallbackNavigationActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesGlobalNavigationActionHandlerFactory implements Factory<SubscriptionCallbackNavigationActionHandler> {
  private  AppModule module;

  public AppModule_ProvidesGlobalNavigationActionHandlerFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionCallbackNavigationActionHandler get() {
    return provideSubscriptionCallbackNavigationActionHandler(module);
  }

  /**
   * Static entry for generated code. Preconditions throws NullPointerException on a null.
   */
  public static SubscriptionCallbackNavigationActionHandler provideSubscriptionCallbackNavigationActionHandler(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionCallbackNavigationActionHandler());
  }
}
