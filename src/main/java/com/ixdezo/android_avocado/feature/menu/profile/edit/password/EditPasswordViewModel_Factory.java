package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
  private Provider<ProfileRepository> repositoryProvider;

  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public EditPasswordViewModel get() {
    // Providers are read in constructor-parameter order; each get() may return new instances, so
    // view models share them only if the providers are scoped.
    return newInstance(repositoryProvider.get(), checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
  }

  // Static path that skips the providers; argument order must match the view model constructor
  // exactly.
  public static EditPasswordViewModel newInstance(ProfileRepository repository,
      NetworkChecker checker, NetworkMonitor monitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider styleProvider,
      CompositeDisposable disposable) {
    return new EditPasswordViewModel(repository, checker, monitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
