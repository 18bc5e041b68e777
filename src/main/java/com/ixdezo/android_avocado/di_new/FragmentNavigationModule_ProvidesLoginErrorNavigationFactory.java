/*
 * Gives Dagger a LoginErrorNavigation built by the FragmentNavigationModule from a Fragment and an
 * AnalyticsManager, both taken from providers on each get call.
 */
package com.ixdezo.android_avocado.di_new;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentNavigationModule_ProvidesLoginErrorNavigationFactory implements Factory<LoginErrorNavigation> {
  private FragmentNavigationModule module;

  // get calls this provider every time, so the navigation is built for whatever Fragment the
  // provider returns at that moment.
  private Provider<Fragment> fragmentProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  @Override
  public LoginErrorNavigation get() {
    // The fragment is resolved before the analytics manager, matching the module method's
    // parameter order.
    return provideLoginErrorNavigation(module, fragmentProvider.get(), analyticsManagerProvider.get());
  }

  public static LoginErrorNavigation provideLoginErrorNavigation(FragmentNavigationModule instance,
      Fragment fragment, AnalyticsManager analyticsManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginErrorNavigation(fragment, analyticsManager));
  }
}
