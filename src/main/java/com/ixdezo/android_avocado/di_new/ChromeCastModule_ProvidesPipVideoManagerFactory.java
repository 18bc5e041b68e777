/*
 * Builds a PipVideoManager from a Context and a PipActionManager through ChromeCastModule. get()
 * resolves the context and then the action manager, and the static method makes the module call
 * under a null check.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.feature.videoplayer.pip.PipActionManager;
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
public final class ChromeCastModule_ProvidesPipVideoManagerFactory implements Factory<PipVideoManager> {
  private ChromeCastModule module;

  private Provider<Context> contextProvider;

  private Provider<PipActionManager> actionManagerProvider;

  @Override
  public PipVideoManager get() {
    // Nothing is cached here, so each get() asks both providers again and calls the module anew.
    // Whether a single instance is shared depends on those providers.
    return providePipVideoManager(module, contextProvider.get(), actionManagerProvider.get());
  }

  public static PipVideoManager providePipVideoManager(ChromeCastModule instance,
      Context contextProvider, PipActionManager actionManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePipVideoManager(contextProvider, actionManagerProvider));
  }
}
