/*
 * Builds an OneSignalTriggerManager under the TaldeZo factory name. get() first resolves its four
 * providers, then the static helper passes their values and the stored module to
 * provideOneSignalTaldeZoManager and rejects a null result. The factory's type is
 * OneSignalTriggerManager, not a type named after the factory.
 */
package com.ixdezo.android_avocado.di_new;

import app.config.remote.AppRemoteConfig;

import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies OneSignalTriggerManager from the CA, menu and user mappers plus the remote config.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOneSignalTaldeZoManagerFactory implements Factory<OneSignalTriggerManager> {
  private AppModule module;

  private Provider caMapper;

  private Provider menuMapper;

  private Provider userMapper;

  private Provider config;

  public static OneSignalTriggerManager provideOneSignalTaldeZoManager(AppModule instance,
      OneSignalCAMapper caMapper, OneSignalMenuMapper menuMapper, OneSignalUserMapper userMapper,
      AppRemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalTaldeZoManager(caMapper, menuMapper, userMapper, config));
  }

  @Override
  public OneSignalTriggerManager get() {
    // Java evaluates the arguments left to right, so the CA mapper is resolved first and config
    // last. If an earlier provider throws, the later ones are never called and the module is not
    // reached.
    return provideOneSignalTaldeZoManager(module, (OneSignalCAMapper) caMapper.get(), (OneSignalMenuMapper) menuMapper.get(), (OneSignalUserMapper) userMapper.get(), (AppRemoteConfig) config.get());
  }
}
