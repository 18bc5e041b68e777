/*
 * Supplies a RequestExecutor built by NetworkModule from an OkHttpClient. get() takes the client
 * from clientProvider, casts it and hands it with the stored module to the static method, which
 * null-checks the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.RequestExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesRequestExecutorFactory implements Factory<RequestExecutor> {
  private NetworkModule module;

  /**
   * Raw Provider; which OkHttpClient it yields is set where this factory is constructed.
   */
  private Provider clientProvider;

  public NetworkModule_ProvidesRequestExecutorFactory(NetworkModule module,
      Provider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static RequestExecutor provideRequestExecutor(NetworkModule instance, OkHttpClient client) {
    // A null executor from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestExecutor(client));
  }

  @Override
  public RequestExecutor get() {
    // The client is fetched on every call, so each executor is built from whatever client the
    // provider returns at that time.
    return provideRequestExecutor(module, (OkHttpClient) clientProvider.get());
  }
}
