/*
 * Supplies a VotingManager by passing the session store, server environment, okhttp3.t value and
 * Android context to the given DataModule; a null manager throws NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.config.ServerEnv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote.VotingManager;
import app.voting.VotingSessionStore;

public abstract class ApiClientProvisionModule implements  Factory {

	public static VotingManager provideApiClient(DataModule module, VotingSessionStore sessionStore, ServerEnv env, okhttp3.t http, Context context) {
		return Preconditions.checkNotNull(module.provideVotingManager(sessionStore, env, http, context));
	}
}
