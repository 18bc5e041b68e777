package app.di2;

import app.playback.stats.PlayerStatsTracker;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlayerStatsTracker class.
 */
public abstract class ProvidePlayerStatsTrackerModule implements DiModule {

	/**
	 * The stats tracker comes from the player module and is one of the PlayerOptions inputs.
	 */
	public static PlayerStatsTracker providePlayerStatsTracker(
			PlayerModule playerModule
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerStatsTracker());
	}
}
