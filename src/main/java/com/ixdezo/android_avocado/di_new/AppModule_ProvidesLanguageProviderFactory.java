/*
 * Adapts the DynamicLanguageProvider into a LanguageProvider through the module. Together with
 * AppModule_ProvidesDynamicLanguageProviderFactory it forms the chain SharedPreferences, then
 * DynamicLanguageProvider, then LanguageProvider. Each get() resolves the dynamic provider and
 * returns the module's non-null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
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
public final class AppModule_ProvidesLanguageProviderFactory implements Factory<LanguageProvider> {
  private  AppModule module;

  /**
   * Resolved per get(); whether the same dynamic provider is reused depends on how this provider
   * is scoped.
   */
  private  Provider<DynamicLanguageProvider> dynamicLanguageProviderProvider;

  public AppModule_ProvidesLanguageProviderFactory (AppModule module,
      Provider<DynamicLanguageProvider> dynamicLanguageProviderProvider) {
    this.module = module;
    this.dynamicLanguageProviderProvider = dynamicLanguageProviderProvider;
  }

  @Override
  public LanguageProvider get() {
    return provideLanguageProvider(module, dynamicLanguageProviderProvider.get());
  }

  /**
   * Static form for generated code. Preconditions throws NullPointerException on a null from the
   * module.
   */
  public static LanguageProvider provideLanguageProvider(AppModule instance,
      DynamicLanguageProvider dynamicLanguageProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageProvider(dynamicLanguageProvider));
  }
}
