/*
 * Hands Dagger the day EPG page's FragmentInjector. get() resolves the Activity through its
 * provider and passes it, with the stored ManualModule, to the static helper. The helper calls the
 * module's provideDayEpgPageFragmentInjector. No scope is declared, so every get() makes a new
 * module call.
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
public final class ManualModule_ProvidesDayEpgPageFragmentInjectorFactory implements Factory<FragmentInjector<?>> {
  private final ManualModule module;

  private final Provider<Activity> activityProvider;

  public ManualModule_ProvidesDayEpgPageFragmentInjectorFactory(ManualModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentInjector<?> get() {
    return provideDayEpgPageFragmentInjector(module, activityProvider.get());
  }

  public static FragmentInjector<?> provideDayEpgPageFragmentInjector(ManualModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDayEpgPageFragmentInjector(activity));
  }
}
