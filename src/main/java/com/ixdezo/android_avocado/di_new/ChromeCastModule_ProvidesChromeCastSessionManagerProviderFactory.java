/*
 * Creates a ChromeCastSessionManagerProvider from a Context through ChromeCastModule. get()
 * resolves the context, and the static method runs the module call under a null check.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.feature.chromecast.ChromeCastSessionManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesChromeCastSessionManagerProviderFactory implements Factory<ChromeCastSessionManagerProvider> {
  private ChromeCastModule module;

  private Provider<Context> contextProvider;

  @Override
  public ChromeCastSessionManagerProvider get() {
    // The Context is fetched again on each get(). Whether each call also creates a new session
    // manager provider depends on the module method.
    return provideChromeCastSessionManagerProvider(module, contextProvider.get());
  }

  public static ChromeCastSessionManagerProvider provideChromeCastSessionManagerProvider(
      ChromeCastModule instance, Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromeCastSessionManagerProvider(contextProvider));
  }
}
