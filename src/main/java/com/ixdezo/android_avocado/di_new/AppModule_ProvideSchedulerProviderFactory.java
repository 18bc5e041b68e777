/*
 * Supplies a DataSourceProvider from the module's provideSchedulerProvider, which takes no
 * dependencies, so get() only forwards the module.
 */
package com.ixdezo.android_avocado.di_new;

import app.remote2.DataSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<DataSourceProvider> {
  private AppModule module;

  public static DataSourceProvider provideSchedulerProvider(AppModule instance) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }

  @Override
  public DataSourceProvider get() {
    return provideSchedulerProvider(module);
  }
}
