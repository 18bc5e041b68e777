/*
 * Supplies an Initializer from DebugModule, which takes no inputs. get() forwards to the static
 * method and its null check.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModule_ProvidesFlipperInitializerFactory implements Factory<Initializer> {
  private DebugModule module;

  @Override
  public Initializer get() {
    return provideInitializer(module);
  }

  public static Initializer provideInitializer(DebugModule instance) {
    // A null Initializer from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializer());
  }
}
