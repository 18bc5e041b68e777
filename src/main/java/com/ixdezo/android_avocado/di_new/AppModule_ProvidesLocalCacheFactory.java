/*
 * Provides the LocalCache, built by the module from a UserPreference and a LivePreference. Each
 * get() resolves the user preference first, then the live preference, and passes both on. The
 * LivePreference can come from a Factory<LivePreference> such as
 * AppModule_ProvidesLivePreferenceFactory, which sits at the end of the
 * SharedPreferences-to-LivePrefs chain.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.preference.LivePreference;
import com.ixdezo.android.domain.preference.UserPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLocalCacheFactory implements Factory<LocalCache> {
  private  AppModule module;

  /**
   * Supplies the UserPreference, passed first.
   */
  private  Provider<UserPreference> userPreferenceProvider;

  /**
   * Supplies the LivePreference, passed second.
   */
  private  Provider<LivePreference> livePreferenceProvider;

  public AppModule_ProvidesLocalCacheFactory (AppModule module,
      Provider<UserPreference> userPreferenceProvider,
      Provider<LivePreference> livePreferenceProvider) {
    this.module = module;
    this.userPreferenceProvider = userPreferenceProvider;
    this.livePreferenceProvider = livePreferenceProvider;
  }

  @Override
  public LocalCache get() {
    return provideLocalCache(module, userPreferenceProvider.get(), livePreferenceProvider.get());
  }

  /**
   * The two preference types differ, so swapping the arguments fails to compile. Preconditions
   * throws NullPointerException when the module returns null.
   */
  public static LocalCache provideLocalCache(AppModule instance,
      UserPreference userPreference, LivePreference livePreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCache(userPreference, livePreference));
  }
}
