/*
 * Static provider that obtains an ObserveCurrentVotingUseCase from UseCaseModule.provideVoting. It
 * forwards the voting manager, profile controller and remote config in that order, and returns the
 * result through inject.Preconditions.checkNotNull.
 */
package app.di2;

import app.config.remote.AppRemoteConfig;
import app.profile2.StyleProfileController;
import voting.presenter.ObserveCurrentVotingUseCase;
import app.remote.VotingManager;

public abstract class VotingUseCaseFactory implements dagger.internal.Factory {
    public static ObserveCurrentVotingUseCase provideVotingUseCase(UseCaseModule useCaseModule, VotingManager votingManager, StyleProfileController styleProfileController, AppRemoteConfig appRemoteConfig) {
        return inject.Preconditions.checkNotNull(useCaseModule.provideVoting(votingManager, styleProfileController, appRemoteConfig));
    }
}
