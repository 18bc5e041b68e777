package com.ixdezo.android_avocado.feature.menu.profile.child;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new EditChildPasswordViewModel on every get(). It keeps no instance
 * and applies no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditChildPasswordViewModel_Factory implements Factory<EditChildPasswordViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ChildProfileEditPasswordUseCase> useCaseProvider;

  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public EditChildPasswordViewModel get() {
    // Each provider is queried once per call, in the constructor's parameter order. Any change to
    // the constructor signature must be mirrored here and in newInstance.
    return newInstance(handleProvider.get(), useCaseProvider.get(), checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
  }

  // Static entry point that skips the providers, so callers can pass dependencies they have
  // already resolved.
  public static EditChildPasswordViewModel newInstance(SavedStateHandle handle,
      ChildProfileEditPasswordUseCase useCase, NetworkChecker checker, NetworkMonitor monitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
      ProfileStyleProvider styleProvider, CompositeDisposable disposable) {
    return new EditChildPasswordViewModel(handle, useCase, checker, monitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
