package com.ixdezo.android_avocado.feature.menu.profile;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ProfileViewModel from eight providers. Each get() call asks every provider again and
 * returns a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
   private Provider<ProfileRepository> repositoryProvider;

   private Provider<ProfileMapper> mapperProvider;

   private Provider<NetworkChecker> networkCheckerProvider;

   private Provider<NetworkMonitor> networkMonitorProvider;

   private Provider<ResourcesProvider> resourcesProvider;

   private Provider<CoreSchedulerProvider> schedulerProvider;

   private Provider<ProfileStyleProvider> styleProvider;

   private Provider<CompositeDisposable> disposableProvider;

   @Override
   public ProfileViewModel get() {
      // Providers are read in argument order, so any provider with side effects runs in that
      // order.
      return newInstance(repositoryProvider.get(), mapperProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
   }

   /**
    * Argument order must match the ProfileViewModel constructor, and get() above passes them in
    * this same order.
    */
   public static ProfileViewModel newInstance(ProfileRepository repository,
       ProfileMapper mapper, NetworkChecker networkChecker, NetworkMonitor networkMonitor,
       ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
       ProfileStyleProvider styleProvider, CompositeDisposable disposable) {
    return new ProfileViewModel(repository, mapper, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
