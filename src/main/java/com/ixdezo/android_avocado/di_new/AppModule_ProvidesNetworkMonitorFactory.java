/*
 * Supplies a NetworkMonitor that AppModule builds from a Context, which the context provider
 * supplies on every get(). The static helper is the only path to the module and throws if the
 * module returns null. No monitor is kept in this factory.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private AppModule module;

  private Provider context;

  public static NetworkMonitor provideNetworkMonitor(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(context));
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, (Context) context.get());
  }
}
