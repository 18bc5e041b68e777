package app.di2;

import android.content.Context;
import app.voting.VotingSessionStore;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for VotingSessionStore class.
 */
public abstract class ProvideVotingSessionStoreModule implements DiModule {

	/**
	 * The utility module's provideKeyValueStore creates the VotingSessionStore from the Context.
	 */
	public static VotingSessionStore provideVotingSessionStore(
			UtilityModule utilityModule, Context context
	) {
        return NullChecks.checkNotNull(utilityModule.provideKeyValueStore(context));
	}
}
