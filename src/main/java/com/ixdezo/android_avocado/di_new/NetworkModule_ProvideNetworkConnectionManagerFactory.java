/*
 * Supplies a NetworkConnectionMonitor by passing an Android Context to
 * NetworkModule.provideConnectionManager. The returned monitor is the connection input of the
 * analytics metadata provider factory in this package.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkConnectionManagerFactory implements Factory<NetworkConnectionMonitor> {
  private NetworkModule module;

  private Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectionManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionMonitor get() {
    // The module method is named for a connection manager but returns the monitor type bound here;
    // each get() calls it again.
    return provideConnectionManager(module, contextProvider.get());
  }

  public static NetworkConnectionMonitor provideConnectionManager(NetworkModule instance,
      Context context) {
    NetworkConnectionMonitor result = instance.provideConnectionManager(context);
    // Null from the module throws.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
