/*
 * Returns the PlayerConfigProvider that PlayerModule builds with no inputs.
 */
package app.di2;

import app.player.config.PlayerConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlayerConfigProvider class.
 */
public abstract class ProvidePlayerConfigProviderModule implements Factory {

	/**
	 * Its type is one input to providePlayerOptions. A null result from
	 * providePlayerConfigProvider throws NullPointerException.
	 */
	public static PlayerConfigProvider providePlayerConfigProvider(
			PlayerModule playerModule
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerConfigProvider());
	}
}
