/*
 * Supplies an ObserveCurrentVotingUseCase built by UseCaseModule from a VotingManager and a
 * UserProfileTypeConfigurationManager. Instances come from create() or the constructor, which
 * store the module and both providers unchanged. Each get() reads the voting manager first and the
 * configuration manager second. It then passes both through the static helper, which calls the
 * module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.voting.VotingManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory implements Factory<ObserveCurrentVotingUseCase> {
   private UseCaseModule module;
   private Provider<VotingManager> votingManagerProvider;
   private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

   /**
    * Stores its three references without checking them.
    */
   public UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory(UseCaseModule module,
         Provider<VotingManager> votingManagerProvider,
         Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider) {
      this.module = module;
      this.votingManagerProvider = votingManagerProvider;
      this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
   }

   /**
    * Same effect as calling the constructor directly, with the arguments in the same order.
    */
   public static UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory create(UseCaseModule module,
         Provider<VotingManager> votingManagerProvider,
         Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider) {
      return new UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory(module, votingManagerProvider, userProfileTypeConfigurationManagerProvider);
   }

   @Override
   public ObserveCurrentVotingUseCase get() {
      // Nothing is cached; each call consults both providers and asks the module again.
      return this.provideObserveCurrentVotingUseCase(this.module, this.votingManagerProvider.get(), this.userProfileTypeConfigurationManagerProvider.get());
   }

   public static ObserveCurrentVotingUseCase provideObserveCurrentVotingUseCase(UseCaseModule instance,
         VotingManager votingManager, UserProfileTypeConfigurationManager userProfileTypeConfigurationManager) {
      // checkNotNullFromProvides throws NullPointerException for a null module result and
      // otherwise returns it unchanged.
      return Preconditions.checkNotNullFromProvides(instance.provideObserveCurrentVotingUseCase(votingManager, userProfileTypeConfigurationManager));
   }
}
