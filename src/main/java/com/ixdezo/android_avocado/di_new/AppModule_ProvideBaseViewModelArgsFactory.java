/*
 * Supplies BaseViewModelArgs to Dagger by delegating to the module's provideBaseViewModelArgs with
 * the eight dependencies it needs. get reads each dependency from its provider and calls the
 * static method, which can also be called directly with ready values. Either way the module builds
 * the object and the result is checked for null.
 */
package com.ixdezo.android_avocado.di_new;

import app.remote2.DataSourceProvider;
import app.remote2.NetworkInfoHelper;
import app.resources2.ResourceProvider;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import session.UserSessionState;

import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideBaseViewModelArgsFactory implements Factory<BaseViewModelArgs> {
  private AppModule module;

  private Provider globalDisposable;

  private Provider networkChecker;

  private Provider networkMonitor;

  private Provider resourceProvider;

  private Provider schedulerProvider;

  private Provider userSessionState;

  private Provider shortsOnboardingDialogSpecFactory;

  private Provider notWhileOneSignalPolicy;

  /**
   * Passes the arguments to the module in the same order as its parameters.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive null.
   */
  public static BaseViewModelArgs provideBaseViewModelArgs(AppModule instance,
      CompositeDisposable globalDisposable, NetworkInfoHelper networkChecker,
      NetworkMonitor networkMonitor, ResourceProvider resourceProvider,
      DataSourceProvider schedulerProvider, UserSessionState userSessionState,
      ShortsOnboardingComponentProvider shortsOnboardingDialogSpecFactory,
      OneSignalSubscriptionPolicy notWhileOneSignalPolicy) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseViewModelArgs(globalDisposable, networkChecker, networkMonitor, resourceProvider, schedulerProvider, userSessionState, shortsOnboardingDialogSpecFactory, notWhileOneSignalPolicy));
  }

  @Override
  public BaseViewModelArgs get() {
    // Each provider is asked for one value per call, and that value is cast to the matching
    // parameter type. A provider returning a different type makes the cast throw
    // ClassCastException.
    return provideBaseViewModelArgs(module, (CompositeDisposable) globalDisposable.get(), (NetworkInfoHelper) networkChecker.get(), (NetworkMonitor) networkMonitor.get(), (ResourceProvider) resourceProvider.get(), (DataSourceProvider) schedulerProvider.get(), (UserSessionState) userSessionState.get(), (ShortsOnboardingComponentProvider) shortsOnboardingDialogSpecFactory.get(), (OneSignalSubscriptionPolicy) notWhileOneSignalPolicy.get());
  }
}
