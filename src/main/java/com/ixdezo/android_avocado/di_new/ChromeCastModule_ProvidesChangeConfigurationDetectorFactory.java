/*
 * Supplies a ChangeConfigurationDetector that ChromeCastModule builds on a PipVideoManager. get()
 * resolves the manager and delegates to the static method, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeCastModule_ProvidesChangeConfigurationDetectorFactory implements Factory<ChangeConfigurationDetector> {
  private ChromeCastModule module;

  private Provider<PipVideoManager> managerProvider;

  @Override
  public ChangeConfigurationDetector get() {
    // The PipVideoManager is resolved before the module method runs, so any failure while building
    // it surfaces here first.
    return provideChangeConfigurationDetector(module, managerProvider.get());
  }

  public static ChangeConfigurationDetector provideChangeConfigurationDetector(
      ChromeCastModule instance, PipVideoManager managerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeConfigurationDetector(managerProvider));
  }
}
