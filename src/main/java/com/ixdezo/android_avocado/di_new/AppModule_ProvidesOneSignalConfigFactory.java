/*
 * Supplies an OneSignalConfig from AppModule with no arguments. get() and the static helper share
 * one path: call the module, then reject null through checkNotNullFromProvides. No config is
 * stored here, so each call returns what the module gives at that moment.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.remote.model.OneSignalConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalConfigFactory implements Factory<OneSignalConfig> {
  private AppModule module;

  public static OneSignalConfig provideOneSignalConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalConfig());
  }

  @Override
  public OneSignalConfig get() {
    return provideOneSignalConfig(module);
  }
}
