/*
 * Hands Dagger the live screen's FragmentInjector. get() resolves the Activity and passes it, with
 * the stored ManualModule, to the static helper, which delegates to provideLiveFragmentInjector.
 * Being unscoped, each get() calls the module again.
 */
package com.ixdezo.android_avocado.di_new.manual;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualModule_ProvidesLiveInjectorFactory implements Factory<FragmentInjector<?>> {
  private final ManualModule module;

  private final Provider<Activity> activityProvider;

  public ManualModule_ProvidesLiveInjectorFactory(ManualModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentInjector<?> get() {
    return provideLiveFragmentInjector(module, activityProvider.get());
  }

  public static FragmentInjector<?> provideLiveFragmentInjector(ManualModule instance,
      Activity activity) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveFragmentInjector(activity));
  }
}
