/*
 * Supplies AuthPrefs. get() first resolves an EncryptedPreferencesCreator, then passes it to the
 * module method and returns its non-null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.AuthPrefs;
import com.ixdezo.android_avocado.util.EncryptedPreferencesCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAuthPrefsFactory implements Factory<AuthPrefs> {
  private  AppModule module;

  /**
   * Queried once per get(); if this provider is not scoped, each AuthPrefs built receives its own
   * creator.
   */
  private  Provider<EncryptedPreferencesCreator> encryptedPreferencesCreatorProvider;

  public AppModule_ProvidesAuthPrefsFactory (AppModule module,
      Provider<EncryptedPreferencesCreator> encryptedPreferencesCreatorProvider) {
    this.module = module;
    this.encryptedPreferencesCreatorProvider = encryptedPreferencesCreatorProvider;
  }

  @Override
  public AuthPrefs get() {
    return provideAuthPrefs(module, encryptedPreferencesCreatorProvider.get());
  }

  /**
   * Callable directly from generated component code. A null from the module raises
   * NullPointerException instead of entering the graph.
   */
  public static AuthPrefs provideAuthPrefs(AppModule instance,
      EncryptedPreferencesCreator encryptedPreferencesCreator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPrefs(encryptedPreferencesCreator));
  }
}
