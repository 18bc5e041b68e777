/*
 * Turns the app's SharedPreferences into a DownloadPreference by forwarding them to
 * DownloadModule.provideDownloadPreference each time get() is called.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadPreferenceFactory implements Factory<DownloadPreference> {
  private DownloadModule module;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public DownloadModule_ProvidesDownloadPreferenceFactory(DownloadModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DownloadPreference get() {
    // Each call asks the SharedPreferences provider again and calls the module method again;
    // whether the same preference object comes back depends on those, not on this class.
    return provideDownloadPreference(module, sharedPreferencesProvider.get());
  }

  public static DownloadPreference provideDownloadPreference(DownloadModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so an
    // injected DownloadPreference is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPreference(sharedPreferences));
  }
}
