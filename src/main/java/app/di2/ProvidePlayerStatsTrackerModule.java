/*
 * Returns the PlayerStatsTracker that PlayerModule builds with no inputs.
 */
package app.di2;

import app.playback.stats.PlayerStatsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlayerStatsTracker class.
 */
public abstract class ProvidePlayerStatsTrackerModule implements Factory {

	/**
	 * Its type is the first input to providePlayerOptions. A null result is rejected.
	 */
	public static PlayerStatsTracker providePlayerStatsTracker(
			PlayerModule playerModule
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerStatsTracker());
	}
}
