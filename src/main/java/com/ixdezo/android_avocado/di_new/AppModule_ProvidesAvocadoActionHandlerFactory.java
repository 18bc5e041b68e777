/*
 * Exposes the module's AvocadoActionHandler through the Factory interface. Each get() calls the
 * module's no-argument method again and rejects a null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.event.external_handlers.AvocadoActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAvocadoActionHandlerFactory implements Factory<AvocadoActionHandler> {
  private  AppModule module;

  public AppModule_ProvidesAvocadoActionHandlerFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public AvocadoActionHandler get() {
    return provideAvocadoActionHandler(module);
  }

  /**
   * Static entry used when no factory instance is needed. Preconditions throws
   * NullPointerException on a null result.
   */
  public static AvocadoActionHandler provideAvocadoActionHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvocadoActionHandler());
  }
}
