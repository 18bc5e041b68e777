package app.di2;

import mireto.PlayerMireTo;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlayerMireTo class.
 */
public abstract class ProvidePlayerMireToModule implements DiModule {

	/**
	 * The debug collector comes from the player module and is one of the PlayerOptions inputs.
	 */
	public static PlayerMireTo providePlayerMireTo(
			PlayerModule playerModule
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerMireTo());
	}
}
