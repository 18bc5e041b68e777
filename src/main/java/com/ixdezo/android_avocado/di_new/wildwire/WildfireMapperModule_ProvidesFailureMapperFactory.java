/*
 * Supplies the network layer's FailureMapper by calling the held WildfireMapperModule. A null
 * result is rejected, and the module is asked again on each get().
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.errors.FailureMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesFailureMapperFactory implements Factory<FailureMapper> {
  /**
   * The only state this factory holds, set in the constructor.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesFailureMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public FailureMapper get() {
    return provideFailureMapper(module);
  }

  /**
   * Throws a NullPointerException if provideFailureMapper returns null; otherwise it returns that
   * mapper as is.
   */
  public static FailureMapper provideFailureMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFailureMapper());
  }
}
