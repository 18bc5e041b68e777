/*
 * Supplies a PipActionManager from a ChromeCastModule method that takes no arguments. get() only
 * forwards to the static method, which adds the null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.videoplayer.pip.PipActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesPipActionManagerFactory implements Factory<PipActionManager> {
  private ChromeCastModule module;

  @Override
  public PipActionManager get() {
    return providePipActionManager(module);
  }

  public static PipActionManager providePipActionManager(ChromeCastModule instance) {
    // Calling this static form directly builds a manager from the given module instance, with no
    // provider involved.
    return Preconditions.checkNotNullFromProvides(instance.providePipActionManager());
  }
}
