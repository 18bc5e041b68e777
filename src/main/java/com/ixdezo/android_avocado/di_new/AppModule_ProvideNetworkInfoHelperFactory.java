/*
 * Supplies a NetworkInfoHelper. get() takes a Context from its provider and calls the module's
 * provideNetworkInfoHelper with it through the static method.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import app.remote2.NetworkInfoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideNetworkInfoHelperFactory implements Factory<NetworkInfoHelper> {
  private AppModule module;

  private Provider context;

  public static NetworkInfoHelper provideNetworkInfoHelper(AppModule instance, Context context) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the code that asked for the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInfoHelper(context));
  }

  @Override
  public NetworkInfoHelper get() {
    return provideNetworkInfoHelper(module, (Context) context.get());
  }
}
