/*
 * Provides the BrightnessManager. Each get() fetches SharedPreferences from its provider and hands
 * them to the module method, whose result must be non-null.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.config.BrightnessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesBrightnessManagerFactory implements Factory<BrightnessManager> {
  private  AppModule module;

  /**
   * Resolved on every get(), so the manager is built against whatever SharedPreferences instance
   * the graph supplies at that moment.
   */
  private  Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesBrightnessManagerFactory (AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BrightnessManager get() {
    return provideBrightnessManager(module, sharedPreferencesProvider.get());
  }

  /**
   * Static form for generated code. Preconditions throws NullPointerException if the module
   * returns null.
   */
  public static BrightnessManager provideBrightnessManager(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrightnessManager(sharedPreferences));
  }
}
