/*
 * Supplies the DynamicLanguageProvider built by the module from SharedPreferences. Its output type
 * is the input that AppModule_ProvidesLanguageProviderFactory consumes, forming a chain from
 * preferences to language provider.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDynamicLanguageProviderFactory implements Factory<DynamicLanguageProvider> {
  private  AppModule module;

  /**
   * Resolved anew on each get(); the factory keeps no reference to the preferences it obtained.
   */
  private  Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesDynamicLanguageProviderFactory (AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DynamicLanguageProvider get() {
    return provideDynamicLanguageProvider(module, sharedPreferencesProvider.get());
  }

  /**
   * Static form used by generated code. A null from the module becomes a NullPointerException
   * through Preconditions.
   */
  public static DynamicLanguageProvider provideDynamicLanguageProvider(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicLanguageProvider(sharedPreferences));
  }
}
