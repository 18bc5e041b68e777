/*
 * Supplies an AppPreferencesRepository built by RepositoryModule, not the lazy module, from an
 * AppSettingsPreferences and an AppPreferencesConditionResolver. get() resolves both providers and
 * passes them to the static provideAppPreferencesRepository, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.preference.AppSettingsPreferences;
import com.ixdezo.android.domain.repository.AppPreferencesConditionResolver;
import com.ixdezo.android.domain.repository.AppPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesAppPreferencesRepositoryFactory implements Factory<AppPreferencesRepository> {
  /**
   * RepositoryModule instance whose provideAppPreferencesRepository builds the object; it is
   * called on every get().
   */
  private final RepositoryModule module;

  private final Provider<AppSettingsPreferences> appSettingsPreferencesProvider;

  private final Provider<AppPreferencesConditionResolver> appPreferencesConditionResolverProvider;

  public RepositoryModule_ProvidesAppPreferencesRepositoryFactory(RepositoryModule module,
      Provider<AppSettingsPreferences> appSettingsPreferencesProvider,
      Provider<AppPreferencesConditionResolver> appPreferencesConditionResolverProvider) {
    this.module = module;
    this.appSettingsPreferencesProvider = appSettingsPreferencesProvider;
    this.appPreferencesConditionResolverProvider = appPreferencesConditionResolverProvider;
  }

  @Override
  public AppPreferencesRepository get() {
    // The settings preferences are fetched before the condition resolver, matching the module's
    // parameter order.
    return provideAppPreferencesRepository(module, appSettingsPreferencesProvider.get(), appPreferencesConditionResolverProvider.get());
  }

  public static AppPreferencesRepository provideAppPreferencesRepository(RepositoryModule instance,
      AppSettingsPreferences appSettingsPreferences,
      AppPreferencesConditionResolver appPreferencesConditionResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesRepository(appSettingsPreferences, appPreferencesConditionResolver));
  }
}
