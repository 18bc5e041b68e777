/*
 * Supplies SharedPreferences that AppModule derives from an AvocadoConfigurationManager. get()
 * resolves the manager from its provider, then the static helper calls provideSharedPreferences
 * and throws if it returns null. The factory name says Preferences, while the helper is named
 * provideSharedPreferences.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPreferencesFactory implements Factory<SharedPreferences> {
  private AppModule module;

  private Provider configurationManager;

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      AvocadoConfigurationManager configurationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(configurationManager));
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, (AvocadoConfigurationManager) configurationManager.get());
  }
}
