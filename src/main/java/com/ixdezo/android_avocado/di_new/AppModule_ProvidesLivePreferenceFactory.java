/*
 * Converts the storage-level LivePrefs into the domain LivePreference through the module. The
 * chain runs from SharedPreferences through AppModule_ProvidesLivePrefsFactory, then this factory,
 * then AppModule_ProvidesLocalCacheFactory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.LivePrefs;
import com.ixdezo.android.domain.preference.LivePreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLivePreferenceFactory implements Factory<LivePreference> {
  private  AppModule module;

  /**
   * Resolved on each get(); the factory does not retain the prefs.
   */
  private  Provider<LivePrefs> livePrefsProvider;

  public AppModule_ProvidesLivePreferenceFactory (AppModule module,
      Provider<LivePrefs> livePrefsProvider) {
    this.module = module;
    this.livePrefsProvider = livePrefsProvider;
  }

  @Override
  public LivePreference get() {
    return provideLivePreference(module, livePrefsProvider.get());
  }

  /**
   * Static form for generated code. Preconditions throws NullPointerException on a null result.
   */
  public static LivePreference provideLivePreference(AppModule instance,
      LivePrefs livePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivePreference(livePrefs));
  }
}
