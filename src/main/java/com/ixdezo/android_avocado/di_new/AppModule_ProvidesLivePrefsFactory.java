/*
 * Builds LivePrefs from SharedPreferences through the module. Each get() resolves the preferences
 * and returns the non-null result. LivePrefs is the input that
 * AppModule_ProvidesLivePreferenceFactory needs.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android.data.storage.LivePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLivePrefsFactory implements Factory<LivePrefs> {
  private  AppModule module;

  /**
   * Queried once per get(); nothing from it is kept between calls.
   */
  private  Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesLivePrefsFactory (AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LivePrefs get() {
    return provideLivePrefs(module, sharedPreferencesProvider.get());
  }

  /**
   * Static entry for generated code. Preconditions throws NullPointerException if the module
   * returns null.
   */
  public static LivePrefs provideLivePrefs(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivePrefs(sharedPreferences));
  }
}
