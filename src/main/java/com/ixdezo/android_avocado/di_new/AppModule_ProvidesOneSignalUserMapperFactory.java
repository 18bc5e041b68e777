/*
 * Supplies an OneSignalUserMapper, the third mapper passed to the trigger manager factory, by
 * calling AppModule's no-argument method through the static helper. A null from the module throws
 * NullPointerException, and nothing is cached between get() calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalUserMapperFactory implements Factory<OneSignalUserMapper> {
  private AppModule module;

  public static OneSignalUserMapper provideOneSignalUserMapper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalUserMapper());
  }

  @Override
  public OneSignalUserMapper get() {
    return provideOneSignalUserMapper(module);
  }
}
