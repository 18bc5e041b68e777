/*
 * Hands the analytics session manager to the dependency graph. Each get() call forwards to the
 * module's no-argument provider method and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAnalyticsSessionManagerFactory implements Factory<AnalyticsSessionManager> {
  private  AppModule module;

  public AppModule_ProvidesAnalyticsSessionManagerFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsSessionManager get() {
    return provideAnalyticsSessionManager(module);
  }

  /**
   * Static so generated component code can build the value without a factory instance.
   * Preconditions throws NullPointerException when the module method returns null.
   */
  public static AnalyticsSessionManager provideAnalyticsSessionManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSessionManager());
  }
}
