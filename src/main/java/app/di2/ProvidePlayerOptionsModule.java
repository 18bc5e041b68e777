/*
 * Assembles PlayerOptions in PlayerModule from a stats tracker, a config provider and a
 * PlayerMireTo.
 */
package app.di2;

import app.player.config.PlayerConfigProvider;
import app.player.config.PlayerOptions;
import app.playback.stats.PlayerStatsTracker;
import mireto.PlayerMireTo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlayerOptions class.
 */
public abstract class ProvidePlayerOptionsModule implements Factory {

	/**
	 * Each input has its own provide method on PlayerModule: providePlayerStatsTracker,
	 * providePlayerConfigProvider and providePlayerMireTo. A null result throws
	 * NullPointerException.
	 */
	public static PlayerOptions providePlayerOptions(
			PlayerModule playerModule, PlayerStatsTracker playerStatsTracker, PlayerConfigProvider playerConfigProvider, PlayerMireTo playerMireTo
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerOptions(playerStatsTracker, playerConfigProvider, playerMireTo));
	}
}
