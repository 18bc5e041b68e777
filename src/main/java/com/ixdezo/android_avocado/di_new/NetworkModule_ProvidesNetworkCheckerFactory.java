/*
 * Supplies a NetworkChecker by passing an Android Context to NetworkModule.provideNetworkChecker.
 * get() fetches the context, casts it and calls the static method with the stored module.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.core.network.NetworkChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNetworkCheckerFactory implements Factory<NetworkChecker> {
  private NetworkModule module;

  /**
   * Raw Provider of the Context; get() casts its value, so a non-Context value throws
   * ClassCastException.
   */
  private Provider contextProvider;

  public NetworkModule_ProvidesNetworkCheckerFactory(NetworkModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkChecker provideNetworkChecker(NetworkModule instance, Context context) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkChecker(context));
  }

  @Override
  public NetworkChecker get() {
    // Each call fetches the context and invokes the module anew; this class holds no
    // NetworkChecker of its own.
    return provideNetworkChecker(module, (Context) contextProvider.get());
  }
}
