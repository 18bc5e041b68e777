/*
 * Provides PlaybackSessionInfo from PlayerModule2, backed by a PlaybackMetadataStore.
 */
package app.di2;

import app.playback.PlaybackSessionInfo;
import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlaybackSessionInfo class.
 */
public abstract class ProvidePlaybackSessionInfoModule implements Factory {

	/**
	 * Uses PlayerModule2 rather than the PlayerModule that the other player bindings use. The
	 * result of providePlayerAnalyticsMetadataProvider is checked for null.
	 */
	public static PlaybackSessionInfo providePlaybackSessionInfo(
			PlayerModule2 playerModule, PlaybackMetadataStore playbackMetadataStore
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerAnalyticsMetadataProvider(playbackMetadataStore));
	}
}
