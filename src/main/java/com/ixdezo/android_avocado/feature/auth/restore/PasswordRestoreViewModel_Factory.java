package com.ixdezo.android_avocado.feature.auth.restore;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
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
public final class PasswordRestoreViewModel_Factory implements Factory<PasswordRestoreViewModel> {
   private Provider<SavedStateHandle> handleProvider;

   private Provider<NetworkChecker> checkerProvider;

   private Provider<NetworkMonitor> monitorProvider;

   private Provider<ResourcesProvider> resourcesProvider;

   private Provider<CoreSchedulerProvider> coreSchedulerProvider;

   private Provider<ProfileStyleProvider> profileStyleProvider;

   private Provider<CompositeDisposable> compositeDisposableProvider;

   @Override
   public PasswordRestoreViewModel get() {
       // Builds a new view model on each call, pulling every dependency in constructor order.
       return newInstance(handleProvider.get(), checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
   }

   /**
    * Parameter order mirrors the constructor. A SavedStateHandle comes first here, where the OTP
    * view model takes a profile repository.
    */
   public static PasswordRestoreViewModel newInstance(SavedStateHandle handle, NetworkChecker checker,
       NetworkMonitor monitor, ResourcesProvider resourcesProvider,
       CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
       CompositeDisposable compositeDisposable) {
      return new PasswordRestoreViewModel(handle, checker, monitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
   }
}
