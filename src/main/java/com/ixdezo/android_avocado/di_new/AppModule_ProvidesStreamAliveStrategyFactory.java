/*
 * Supplies a StreamKeepAliveStrategy that AppModule builds from a KsStreamAliveKeeper. get()
 * fetches the keeper from keeperProvider and then hands it to the static method, which wraps the
 * module call in a null check.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.keepalive.KsStreamAliveKeeper;
import tv.oneplusone.player.keepalive.StreamKeepAliveStrategy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesStreamAliveStrategyFactory implements Factory<StreamKeepAliveStrategy> {
  private Provider<KsStreamAliveKeeper> keeperProvider;

  private AppModule module;

  @Override
  public StreamKeepAliveStrategy get() {
    // The keeper is fetched before the module method runs, so if keeperProvider.get() throws,
    // provideStreamKeepAliveStrategy is never reached.
    return provideStreamKeepAliveStrategy(module, keeperProvider.get());
  }

  /**
   * Callers that already hold a keeper can use this static form and skip the provider. The result
   * still passes through Preconditions.checkNotNullFromProvides.
   */
  public static StreamKeepAliveStrategy provideStreamKeepAliveStrategy(AppModule instance,
      KsStreamAliveKeeper keeperProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamKeepAliveStrategy(keeperProvider));
  }
}
