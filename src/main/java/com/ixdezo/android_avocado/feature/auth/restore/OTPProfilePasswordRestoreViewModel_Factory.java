package com.ixdezo.android_avocado.feature.auth.restore;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OTPProfilePasswordRestoreViewModel_Factory implements Factory<OTPProfilePasswordRestoreViewModel> {
   private Provider<ProfileRepository> profileRepositoryProvider;
   private Provider<NetworkChecker> networkCheckerProvider;
   private Provider<NetworkMonitor> networkMonitorProvider;
   private Provider<ResourcesProvider> resourcesProvider;
   private Provider<CoreSchedulerProvider> coreSchedulerProvider;
   private Provider<ProfileStyleProvider> profileStyleProvider;
   private Provider<CompositeDisposable> compositeDisposableProvider;

   /**
    * The argument order must match the view model constructor. The types all differ, so a mismatch
    * fails to compile.
    */
   public static OTPProfilePasswordRestoreViewModel newInstance(
      ProfileRepository profileRepository,
      NetworkChecker networkChecker,
      NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable
   ) {
      return new OTPProfilePasswordRestoreViewModel(
         profileRepository,
         networkChecker,
         networkMonitor,
         resourcesProvider,
         coreSchedulerProvider,
         profileStyleProvider,
         compositeDisposable
      );
   }

   @Override
   public OTPProfilePasswordRestoreViewModel get() {
      // Each call asks every provider again and builds a new view model. Nothing is cached here.
      return newInstance(
         this.profileRepositoryProvider.get(),
         this.networkCheckerProvider.get(),
         this.networkMonitorProvider.get(),
         this.resourcesProvider.get(),
         this.coreSchedulerProvider.get(),
         this.profileStyleProvider.get(),
         this.compositeDisposableProvider.get()
      );
   }
}
