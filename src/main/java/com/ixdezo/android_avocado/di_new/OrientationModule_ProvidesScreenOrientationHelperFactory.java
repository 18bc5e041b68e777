/*
 * Builds a ScreenOrientationHelper from a ScreenOrientationProvider, a ContentResolver and a
 * Context through OrientationModule.provideScreenOrientationHelper. get() resolves the three from
 * their providers, casts them and passes them to the static method, which rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.ContentResolver;
import android.content.Context;

import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrientationModule_ProvidesScreenOrientationHelperFactory implements Factory<ScreenOrientationHelper> {
  private OrientationModule module;

  /**
   * Yields the ScreenOrientationProvider, the first module argument.
   */
  private Provider screenOrientationProviderProvider;

  /**
   * Yields the ContentResolver, the second module argument.
   */
  private Provider resolverProvider;

  private Provider contextProvider;

  public static ScreenOrientationHelper provideScreenOrientationHelper(OrientationModule instance,
      ScreenOrientationProvider screenOrientationProvider, ContentResolver resolver,
      Context context) {
    // Arguments pass to the module in the same order as the parameters; a null helper throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOrientationHelper(screenOrientationProvider, resolver, context));
  }

  @Override
  public ScreenOrientationHelper get() {
    // Providers run left to right, orientation provider, resolver, context; an exception in one
    // stops the rest and the module call.
    return provideScreenOrientationHelper(module, (ScreenOrientationProvider) screenOrientationProviderProvider.get(), (ContentResolver) resolverProvider.get(), (Context) contextProvider.get());
  }
}
