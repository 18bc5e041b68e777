package com.ixdezo.android_avocado.feature.voting.vote;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.voting.VotingManager;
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
public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
   private Provider votingManagerProvider;
   private Provider networkCheckerProvider;
   private Provider networkMonitorProvider;
   private Provider resourcesProviderProvider;
   private Provider coreSchedulerProviderProvider;
   private Provider profileStyleProviderProvider;
   private Provider compositeDisposableProvider;

   public VoteViewModel_Factory(Provider votingManagerProvider, Provider networkCheckerProvider, Provider networkMonitorProvider, Provider resourcesProviderProvider, Provider coreSchedulerProviderProvider, Provider profileStyleProviderProvider, Provider compositeDisposableProvider) {
      this.votingManagerProvider = votingManagerProvider;
      this.networkCheckerProvider = networkCheckerProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
      this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
      this.profileStyleProviderProvider = profileStyleProviderProvider;
      this.compositeDisposableProvider = compositeDisposableProvider;
   }

   public VoteViewModel get() {
      // The arguments are cast from raw Provider results in constructor order. A provider bound to
      // the wrong type fails here with ClassCastException, not when the factory is built.
      return newInstance((VotingManager)this.votingManagerProvider.get(), (NetworkChecker)this.networkCheckerProvider.get(), (NetworkMonitor)this.networkMonitorProvider.get(), (ResourcesProvider)this.resourcesProviderProvider.get(), (CoreSchedulerProvider)this.coreSchedulerProviderProvider.get(), (ProfileStyleProvider)this.profileStyleProviderProvider.get(), (CompositeDisposable)this.compositeDisposableProvider.get());
   }

   /**
    * Builds the view model directly from ready dependencies, without going through the providers.
    */
   public static VoteViewModel newInstance(VotingManager votingManager, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
      return new VoteViewModel(votingManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
   }
}
