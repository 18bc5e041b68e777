package app.di2;

import app.player.config.PlayerConfigProvider;
import app.player.config.PlayerOptions;
import app.playback.stats.PlayerStatsTracker;
import mireto.PlayerMireTo;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlayerOptions class.
 */
public abstract class ProvidePlayerOptionsModule implements DiModule {

	/**
	 * PlayerOptions are built from the stats tracker, config provider and debug collector, in this
	 * order. Each comes from its own player module factory.
	 */
	public static PlayerOptions providePlayerOptions(
			PlayerModule playerModule, PlayerStatsTracker playerStatsTracker, PlayerConfigProvider playerConfigProvider, PlayerMireTo playerMireTo
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerOptions(playerStatsTracker, playerConfigProvider, playerMireTo));
	}
}
