/*
 * Supplies a ResourcesProvider that AppModule builds from a Context. get() takes the Context from
 * its provider and passes it, with the stored module, to the static helper, which turns a null
 * module result into a NullPointerException. The factory keeps no ResourcesProvider.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesResourcesProviderFactory implements Factory<ResourcesProvider> {
  private AppModule module;

  private Provider context;

  public static ResourcesProvider provideResourcesProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesProvider(context));
  }

  @Override
  public ResourcesProvider get() {
    return provideResourcesProvider(module, (Context) context.get());
  }
}
