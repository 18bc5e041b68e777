/*
 * Supplies a ResourceProvider. get() resolves a Context from its provider and hands it, with the
 * module, to the static provideResourceProvider.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import app.resources2.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private AppModule module;

  private Provider context;

  public static ResourceProvider provideResourceProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }

  @Override
  public ResourceProvider get() {
    // Each get() asks the context provider again and calls the module again, so whether one shared
    // instance comes back is up to the module and its binding.
    return provideResourceProvider(module, (Context) context.get());
  }
}
