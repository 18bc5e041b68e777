/*
 * Creates UserPrefs from a Context and a ConfigProvider through AppModule. get() resolves both
 * dependencies and passes them to the static method, which calls the module and checks that the
 * result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.data.storage.UserPrefs;
import com.ixdezo.android_avocado.config.ConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesUserPrefsFactory implements Factory<UserPrefs> {
  private AppModule module;

  private Provider<Context> contextProvider;

  private Provider<ConfigProvider> configProvider;

  @Override
  public UserPrefs get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and configProvider
    // second. An exception from either one stops the module call.
    return provideUserPrefs(module, contextProvider.get(), configProvider.get());
  }

  public static UserPrefs provideUserPrefs(AppModule instance, Context contextProvider,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPrefs(contextProvider, configProvider));
  }
}
