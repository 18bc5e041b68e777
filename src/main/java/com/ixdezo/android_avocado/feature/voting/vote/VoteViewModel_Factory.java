/*
 * Builds VoteViewModel instances for Dagger: get pulls a VotingManager and a BaseViewModelArgs
 * from the two providers given at construction and passes them to newInstance, which calls the
 * constructor.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android.voting.VotingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
   /**
    * Held as a raw Provider, so get casts the value it returns to VotingManager.
    */
   private Provider votingManagerProvider;
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
   public VoteViewModel_Factory(Provider votingManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      this.votingManagerProvider = votingManagerProvider;
      this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
   }

   public VoteViewModel get() {
      // Each call asks both providers again and builds a new view model; whether the arguments are
      // shared depends on how the providers are scoped.
      return newInstance((VotingManager)this.votingManagerProvider.get(), baseViewModelArgsHolderProvider.get());
   }

   public static VoteViewModel newInstance(VotingManager votingManager, BaseViewModelArgs baseViewModelArgsHolder) {
      return new VoteViewModel(votingManager, baseViewModelArgsHolder);
   }
}
