/*
 * Supplies a SupportApiHelper by passing a Retrofit to NetworkModule.provideSupportApiHelper.
 * get() resolves the Retrofit, casts it and delegates to the static method, which rejects a null
 * result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.support.SupportApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesSupportApiHelperFactory implements Factory<SupportApiHelper> {
  private NetworkModule module;

  /**
   * Raw Provider; which Retrofit it yields is decided by whoever constructs this factory.
   */
  private Provider retrofitProvider;

  public NetworkModule_ProvidesSupportApiHelperFactory(NetworkModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SupportApiHelper provideSupportApiHelper(NetworkModule instance,
      Retrofit retrofit) {
    // Null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportApiHelper(retrofit));
  }

  @Override
  public SupportApiHelper get() {
    // Every call fetches the Retrofit and asks the module again; this class keeps no helper.
    return provideSupportApiHelper(module, (Retrofit) retrofitProvider.get());
  }
}
