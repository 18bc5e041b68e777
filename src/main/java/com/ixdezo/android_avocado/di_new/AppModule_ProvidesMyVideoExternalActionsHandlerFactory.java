/*
 * Supplies a MyVideoExternalActionsHandler from AppModule with no inputs. get() hands the stored
 * module to the static helper, which calls the module's no-argument method and throws
 * NullPointerException through checkNotNullFromProvides if it returns null. Nothing is cached
 * between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMyVideoExternalActionsHandlerFactory implements Factory<MyVideoExternalActionsHandler> {
  private AppModule module;

  public static MyVideoExternalActionsHandler provideMyVideoExternalActionsHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyVideoExternalActionsHandler());
  }

  @Override
  public MyVideoExternalActionsHandler get() {
    return provideMyVideoExternalActionsHandler(module);
  }
}
