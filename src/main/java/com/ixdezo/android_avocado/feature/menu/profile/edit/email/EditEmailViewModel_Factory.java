package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private Provider<ProfileRepository> repositoryProvider;

  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public EditEmailViewModel get() {
    return newInstance(repositoryProvider.get(), checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
  }

  /**
   * Passes the seven dependencies to the constructor unchanged. The order must match the
   * constructor's parameter order.
   */
  public static EditEmailViewModel newInstance(ProfileRepository repository,
      NetworkChecker checker, NetworkMonitor monitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider styleProvider,
      CompositeDisposable disposable) {
    return new EditEmailViewModel(repository, checker, monitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
