/*
 * Provides the PlayerMireTo from PlayerModule.
 */
package app.di2;

import mireto.PlayerMireTo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlayerMireTo class.
 */
public abstract class ProvidePlayerMireToModule implements Factory {

	/**
	 * The result is checked for null and is the type providePlayerOptions takes as its last input.
	 */
	public static PlayerMireTo providePlayerMireTo(
			PlayerModule playerModule
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerMireTo());
	}
}
