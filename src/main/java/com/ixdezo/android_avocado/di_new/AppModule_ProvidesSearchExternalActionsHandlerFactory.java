/*
 * Supplies a SearchExternalActionsHandler from AppModule's no-argument method. get() passes the
 * stored module to the static helper, which throws NullPointerException through
 * checkNotNullFromProvides if the module returns null. Nothing is cached, so each get() calls the
 * module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSearchExternalActionsHandlerFactory implements Factory<SearchExternalActionsHandler> {
  private AppModule module;

  public static SearchExternalActionsHandler provideSearchExternalActionsHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchExternalActionsHandler());
  }

  @Override
  public SearchExternalActionsHandler get() {
    return provideSearchExternalActionsHandler(module);
  }
}
