package app.di2;

import app.player.config.PlayerConfigProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlayerConfigProvider class.
 */
public abstract class ProvidePlayerConfigProviderModule implements DiModule {

	/**
	 * PlayerConfigProvider comes from the player module and is one of the PlayerOptions inputs.
	 */
	public static PlayerConfigProvider providePlayerConfigProvider(
			PlayerModule playerModule
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerConfigProvider());
	}
}
