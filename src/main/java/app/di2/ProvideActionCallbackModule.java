/*
 * Obtains an ActionCallback from PlayerModule, built from a Context and PlayerOptions.
 */
package app.di2;

import android.content.Context;
import app.callbacks.ActionCallback;
import app.player.config.PlayerOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActionCallback class.
 */
public abstract class ProvideActionCallbackModule implements Factory {

	/**
	 * Delegates to providePlayerInitializer with the two inputs in order. A null result fails fast
	 * with NullPointerException.
	 */
	public static ActionCallback provideActionCallback(
			PlayerModule playerModule, Context context, PlayerOptions playerOptions
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerInitializer(context, playerOptions));
	}
}
