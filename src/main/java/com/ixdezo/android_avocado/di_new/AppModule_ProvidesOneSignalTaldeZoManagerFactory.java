package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.remote.model.OneSignalConfig;
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies OneSignalTaldeZoManager from the CA, menu and user mappers plus OneSignalConfig.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalTaldeZoManagerFactory implements Factory<OneSignalTaldeZoManager> {
  private AppModule module;

  private Provider caMapper;

  private Provider menuMapper;

  private Provider userMapper;

  private Provider config;

  /**
   * Parameter order must match the module method: caMapper, menuMapper, userMapper, config. The
   * three mapper types differ, so a swap will not compile.
   */
  public static OneSignalTaldeZoManager provideOneSignalTaldeZoManager(AppModule instance,
      OneSignalCAMapper caMapper, OneSignalMenuMapper menuMapper, OneSignalUserMapper userMapper,
      OneSignalConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalTaldeZoManager(caMapper, menuMapper, userMapper, config));
  }

  @Override
  public OneSignalTaldeZoManager get() {
    // All four providers are resolved on every call, in argument order, before the module is
    // reached.
    return provideOneSignalTaldeZoManager(module, (OneSignalCAMapper) caMapper.get(), (OneSignalMenuMapper) menuMapper.get(), (OneSignalUserMapper) userMapper.get(), (OneSignalConfig) config.get());
  }
}
