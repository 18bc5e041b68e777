/*
 * Builds the AvocadoAuthenticator from an UnauthorizedListener by calling
 * NetworkModule.provideAvocadoAuthenticator. What the authenticator does with the listener is
 * decided by the module and those types. Each get() resolves the listener again, and a null
 * authenticator is rejected.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.auth.AvocadoAuthenticator;
import com.ixdezo.android.domain.auth.UnauthorizedListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAvocadoAuthenticatorFactory implements Factory<AvocadoAuthenticator> {
  private NetworkModule module;

  /**
   * Looked up at each call, so the listener is whatever its provider returns at each get().
   */
  private Provider<UnauthorizedListener> unauthorizedListenerProvider;

  public NetworkModule_ProvidesAvocadoAuthenticatorFactory(NetworkModule module,
      Provider<UnauthorizedListener> unauthorizedListenerProvider) {
    this.module = module;
    this.unauthorizedListenerProvider = unauthorizedListenerProvider;
  }

  @Override
  public AvocadoAuthenticator get() {
    return provideAvocadoAuthenticator(module, unauthorizedListenerProvider.get());
  }

  public static AvocadoAuthenticator provideAvocadoAuthenticator(NetworkModule instance,
      UnauthorizedListener unauthorizedListener) {
    AvocadoAuthenticator result = instance.provideAvocadoAuthenticator(unauthorizedListener);
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
