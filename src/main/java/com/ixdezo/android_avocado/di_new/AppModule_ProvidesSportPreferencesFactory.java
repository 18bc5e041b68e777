/*
 * Turns SharedPreferences into a SportPreference through AppModule.provideSportPreference. get()
 * resolves the preferences from preferencesProvider and passes them to the static method, which
 * makes the module call and checks the result for null.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android.domain.preference.SportPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesSportPreferencesFactory implements Factory<SportPreference> {
  private Provider<SharedPreferences> preferencesProvider;

  private AppModule module;

  @Override
  public SportPreference get() {
    return provideSportPreference(module, preferencesProvider.get());
  }

  public static SportPreference provideSportPreference(AppModule instance,
      SharedPreferences preferencesProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null SportPreference.
    return Preconditions.checkNotNullFromProvides(instance.provideSportPreference(preferencesProvider));
  }
}
