/*
 * Provides the AuthHolderImpl by handing UserPrefs to NetworkModule.provideAuthHolder; the
 * analytics metadata provider factory in this package takes the same type. Each get() fetches the
 * preferences again and repeats the module call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.auth.AuthHolderImpl;
import com.ixdezo.android.data.storage.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAuthHolderImplFactory implements Factory<AuthHolderImpl> {
  private NetworkModule module;

  /**
   * UserPrefs are resolved at each get(), not stored, so the factory keeps no user data itself.
   */
  private Provider<UserPrefs> userPrefsProvider;

  public NetworkModule_ProvidesAuthHolderImplFactory(NetworkModule module,
      Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public AuthHolderImpl get() {
    return provideAuthHolder(module, userPrefsProvider.get());
  }

  /**
   * Static creator that only forwards to the constructor.
   */
  public static NetworkModule_ProvidesAuthHolderImplFactory create(NetworkModule module,
      Provider<UserPrefs> userPrefsProvider) {
    return new NetworkModule_ProvidesAuthHolderImplFactory(module, userPrefsProvider);
  }

  public static AuthHolderImpl provideAuthHolder(NetworkModule instance, UserPrefs userPrefs) {
    AuthHolderImpl result = instance.provideAuthHolder(userPrefs);
    // A null holder becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
