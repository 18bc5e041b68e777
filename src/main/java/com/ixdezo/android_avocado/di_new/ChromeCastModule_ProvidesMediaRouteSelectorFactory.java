/*
 * Supplies the MediaRouteSelector that ChromeCastModule builds without any inputs. get() forwards
 * to the static method.
 */
package com.ixdezo.android_avocado.di_new;

import androidx.mediarouter.media.MediaRouteSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesMediaRouteSelectorFactory implements Factory<MediaRouteSelector> {
  private ChromeCastModule module;

  @Override
  public MediaRouteSelector get() {
    return provideMediaRouteSelector(module);
  }

  public static MediaRouteSelector provideMediaRouteSelector(ChromeCastModule instance) {
    // A null from the module raises NullPointerException here, so a null selector never reaches
    // its users.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaRouteSelector());
  }
}
