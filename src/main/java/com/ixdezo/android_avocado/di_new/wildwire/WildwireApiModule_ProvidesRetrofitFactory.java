/*
 * Produces the WildfireApi from a ServerInfoManager and an OkHttpClient, both resolved from
 * providers on each get() and passed with WildwireApiModule to createWildfireApi. The OkHttpClient
 * factory in this package returns the client type used here, and the WildfireNetworkService
 * factory takes the resulting WildfireApi as an input.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.api.WildfireApi;
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesRetrofitFactory implements Factory<WildfireApi> {
  private WildwireApiModule module;

  private Provider<ServerInfoManager> serverInfoManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  public WildwireApiModule_ProvidesRetrofitFactory(WildwireApiModule module,
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.serverInfoManagerProvider = serverInfoManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static WildfireApi createWildfireApi(WildwireApiModule module, ServerInfoManager serverInfoManager,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.createWildfireApi(serverInfoManager, okHttpClient));
  }

  @Override
  public WildfireApi get() {
    // Java evaluates arguments left to right, so the ServerInfoManager is fetched before the
    // OkHttpClient; if either provider throws, the module is never called.
    return createWildfireApi(module, serverInfoManagerProvider.get(), okHttpClientProvider.get());
  }
}
