/*
 * Wraps AppModule.provideOneSignalCAMapper, which takes no arguments, as a Factory. get() passes
 * the stored module to the static helper, and a null from the module becomes a
 * NullPointerException. Because no field holds the mapper, each get() asks the module anew.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies OneSignalCAMapper, one of the three mappers OneSignalTaldeZoManager needs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalCAMapperFactory implements Factory<OneSignalCAMapper> {
  private AppModule module;

  public static OneSignalCAMapper provideOneSignalCAMapper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalCAMapper());
  }

  @Override
  public OneSignalCAMapper get() {
    return provideOneSignalCAMapper(module);
  }
}
