/*
 * Supplies a VotingSessionStore for a Context via UtilityModule.
 */
package app.di2;

import android.content.Context;
import app.voting.VotingSessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for VotingSessionStore class.
 */
public abstract class ProvideVotingSessionStoreModule implements Factory {

	/**
	 * Calls provideKeyValueStore with the context. A null store throws NullPointerException
	 * through Preconditions.checkNotNull.
	 */
	public static VotingSessionStore provideVotingSessionStore(
			UtilityModule utilityModule, Context context
	) {
        return Preconditions.checkNotNull(utilityModule.provideKeyValueStore(context));
	}
}
