/*
 * Supplies the OneSignalTagProvider from NotificationModule.provideOneSignalTagProvider, which
 * takes no arguments, so the module is the factory's only state.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.service.topic.OneSignalTagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvidesOneSignalTagProviderFactory implements Factory<OneSignalTagProvider> {
  private NotificationModule module;

  public NotificationModule_ProvidesOneSignalTagProviderFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public OneSignalTagProvider get() {
    // Nothing is cached here, so every get() calls the module method again; a null result throws
    // NullPointerException.
    return provideOneSignalTagProvider(module);
  }

  public static OneSignalTagProvider provideOneSignalTagProvider(NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalTagProvider());
  }
}
