/*
 * Supplies an OkHttpClient from MobilePlayerConfiguratorModule's no-argument method, with Dagger's
 * null check applied to the result.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private MobilePlayerConfiguratorModule module;

  public MobilePlayerConfiguratorModule_ProvidesOkHttpClientFactory(MobilePlayerConfiguratorModule module) {
    this.module = module;
  }

  /**
   * Throws a NullPointerException if the module returns null, instead of handing null to whatever
   * needs the client.
   */
  public static OkHttpClient provideOkHttpClient(MobilePlayerConfiguratorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
