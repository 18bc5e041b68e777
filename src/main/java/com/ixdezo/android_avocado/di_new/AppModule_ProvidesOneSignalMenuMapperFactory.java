/*
 * Supplies an OneSignalMenuMapper from AppModule's no-argument method. get() forwards the stored
 * module to the static helper, which throws NullPointerException if the module returns null. The
 * factory holds no mapper, so any reuse rests with the module or the caller.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalMenuMapperFactory implements Factory<OneSignalMenuMapper> {
  private AppModule module;

  public static OneSignalMenuMapper provideOneSignalMenuMapper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalMenuMapper());
  }

  @Override
  public OneSignalMenuMapper get() {
    return provideOneSignalMenuMapper(module);
  }
}
