/*
 * Supplies a ContentResolver by passing a Context to OrientationModule.provideContentResolver.
 * get() fetches the context, casts it and delegates to the static method, which null-checks the
 * result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrientationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private OrientationModule module;

  private Provider contextProvider;

  /**
   * Static so code holding a module and a Context can get the resolver without building a factory;
   * null from the module throws NullPointerException.
   */
  public static ContentResolver provideContentResolver(OrientationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }

  @Override
  public ContentResolver get() {
    // The module is called again on every get(); no resolver is kept here.
    return provideContentResolver(module, (Context) contextProvider.get());
  }
}
